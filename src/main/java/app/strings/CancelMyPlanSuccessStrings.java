/*
 * Holds the texts for the plan-cancelled screen. A headline and three question-and-answer pairs
 * are fixed inside toString, while the subtitle and the live-chat prompt are Function1 values
 * supplied by the caller. equals and hashCode look only at those two functions, so their own
 * equality decides whether two instances match.
 */
package app.strings;
import kotlin.jvm.functions.Function1;

public final class CancelMyPlanSuccessStrings {
  public final Function1 subtitle;
  public final Function1 changeYourMindLiveChat;

  public CancelMyPlanSuccessStrings(
      Function1 subtitle,
      Function1 changeYourMindLiveChat) {
    this.subtitle = subtitle;
    this.changeYourMindLiveChat = changeYourMindLiveChat;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof CancelMyPlanSuccessStrings) {
      final CancelMyPlanSuccessStrings other = (CancelMyPlanSuccessStrings) obj;
      return this.subtitle.equals(other.subtitle)
          && this.changeYourMindLiveChat.equals(other.changeYourMindLiveChat);
    } else {
      return false;
    }
  }

  /**
   * subtitle's hash is multiplied by 31 seven times before changeYourMindLiveChat is added with
   * weight 1. The two fields therefore enter in the order toString prints them, and swapping their
   * values changes the result.
   */
  @Override
  public int hashCode() {
    // The constants stand for the hashes of the fixed texts.
    int hash = (((((((this.subtitle.hashCode() + 468638852) * 31 - 1664288737) * 31 - 1488577259) * 31
        + 2035149584) * 31 + 1637353808) * 31 - 1254363794) * 31 + 127246249) * 31;
    return this.changeYourMindLiveChat.hashCode() + hash;
  }

  @Override
  public String toString() {
    // The two function fields print through their own toString, not as the texts they would
    // produce.
    return "CancelMyPlanSuccessStrings("
        + "title=You’ll be missed."
        + ", subtitle="
        + this.subtitle
        + ", whatShouldIDoNextTitle=What should I do next?"
        + ", whatShouldIDoNextDetail=You can continue to use your plan up until your disconnection date. Your final bill will be issued the day after your plan ends. "
        + ", doNotCancelDDTitle=DO NOT cancel your Direct Debit."
        + ", doNotCancelDDDetail=We need an active Direct Debit to take the final bill. You will not be charged after that date."
        + ", whatToDoWithSimTitle=What do I need to do with my SIM once my plan ends? "
        + ", whatToDoWithSimDetail=If you’re using a SIM card, you can cut it up and throw it away. Using an eSIM? Simply delete your eSIM from your Settings."
        + ", changeYourMindLiveChat="
        + this.changeYourMindLiveChat
        + ')';
  }
}
