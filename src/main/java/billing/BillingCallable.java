/*
 * Packs three separate deferred actions into one Function0, selected by the constructor used:
 * submitting a paper-billing choice through a BillingSession's client, applying HTTP/2 settings on
 * an OkHttp reader, or logging a PAC result and popping an EventBus. receiver and argument hold
 * different types per mode, and the casts in invoke rely on the constructor that filled them.
 */
package billing;

import com.weltavik.engine.network.api.PaperBillingDto;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

import app.cache.ExpiringCache;
import app.dialogs.PlanStateViewModel;
import app.injection.BaseViewModel;
import app.navigation.EventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillingCallable implements Function0 {
   public final Object receiver;
   public final Object argument;
   public final boolean flag;
   public final int index;

   public BillingCallable(BillingSession var1, String var2, boolean var3) {
      this.index = 0;
      this.receiver = var1;
      this.argument = var2;
      this.flag = var3;
   }

   public BillingCallable(Http2Connection.ReaderRunnable var1, boolean var2, Settings var3) {
      this.index = 1;
      this.receiver = var1;
      this.flag = var2;
      this.argument = var3;
   }

   public BillingCallable(boolean var1, PlanStateViewModel var2, EventBus var3) {
      this.index = 2;
      this.flag = var1;
      this.receiver = var2;
      this.argument = var3;
   }

   @Override
   public Object invoke() {
      switch (this.index) {
         case 1:
            ((Http2Connection.ReaderRunnable)this.receiver).applyAndAckSettings(this.flag, (Settings)this.argument);
            return Unit.INSTANCE;
         case 2:
            // Both outcomes log their event before the EventBus is popped.
            if (this.flag) {
               BaseViewModel.logEventOnly((PlanStateViewModel)this.receiver, "disc_request_PAC_success");
            } else {
               BaseViewModel.logEventOnly((PlanStateViewModel)this.receiver, "disc_pac_over_60_days");
            }

            ((EventBus)this.argument).pop();
            return Unit.INSTANCE;
         case 0:
         // Mode 0, and any unexpected index, submits with a fresh UUID from newUuid on every call
         // and returns the client's result instead of Unit.
         default:
            return ((BillingSession)this.receiver).client.submit((String)this.argument, ExpiringCache.newUuid(), new PaperBillingDto(this.flag));
      }
   }
}
