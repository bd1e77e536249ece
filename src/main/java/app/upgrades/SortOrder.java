/*
 * One Comparator class whose kind, fixed at construction, picks what is compared and in which
 * direction. NATURAL_ORDER is the shared kind-3 instance for Longs. Each case casts both arguments
 * to the type it expects, so passing objects of another type throws ClassCastException.
 */
package app.upgrades;

import addons2.AddonsBase;
import app.billing5.AvailableAddon;
import app.settings2.LoyaltyAddon;
import java.time.LocalDate;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import matrix.Matrix3x3;

public final class SortOrder implements Comparator {

    public static final SortOrder NATURAL_ORDER = new SortOrder(3);
    public final int kind;

    public SortOrder(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object object, Object object1) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The arguments are swapped, so discounts sort by amount in descending order.
                Discount discount = (Discount) object1;
                Discount discount1 = (Discount) object;
                return ComparisonsKt.compareValues(discount.getAmount(), discount1.getAmount());
            case 1:
                // Ascending by effective date.
                UpgradePriceIncrease upgradepriceincrease = (UpgradePriceIncrease) object;
                UpgradePriceIncrease upgradepriceincrease1 = (UpgradePriceIncrease) object1;
                return ComparisonsKt.compareValues(upgradepriceincrease.getEffectiveDate(), upgradepriceincrease1.getEffectiveDate());
            case 2:
                AddonsBase addonsbase = (AddonsBase) object;
                AddonsBase addonsbase1 = (AddonsBase) object1;
                return ComparisonsKt.compareValues(addonsbase.getOrder(), addonsbase1.getOrder());
            case 3:
                // Works like Long.compare(object, object1), so the order is ascending; for
                // example, 3 against 7 gives a negative result. Null elements throw when unboxed.
                Long l = ((Long) object1);
                return l.compare(((Long)object).longValue(), l.longValue());
            case 4:
                // Ascending by country name, in natural String order.
                AddonCountry addoncountry = (AddonCountry) object;
                AddonCountry addoncountry1 = (AddonCountry) object1;
                return ComparisonsKt.compareValues(addoncountry.getCountryName(), addoncountry1.getCountryName());
            case 5:
                LoyaltyAddon loyaltyaddon = (LoyaltyAddon) object;
                LoyaltyAddon loyaltyaddon1 = (LoyaltyAddon) object1;
                // Missing expiry dates sort last
                LocalDate localdate = loyaltyaddon.expiryDate;
                if (localdate == null) {
                    localdate = LocalDate.MAX;
                }

                LocalDate localdate1 = loyaltyaddon1.expiryDate;
                if (localdate1 == null) {
                    localdate1 = LocalDate.MAX;
                }

                // An actual LocalDate.MAX expiry ties with a missing one.
                return ComparisonsKt.compareValues(localdate, localdate1);
            case 6:
                Matrix3x3 matrix3x3 = (Matrix3x3) object;
                Matrix3x3 matrix3x3_1 = (Matrix3x3) object1;
                // Ascending by weight, returning the raw difference; for example, weights 5 and 2
                // give 3.
                return matrix3x3.weight - matrix3x3_1.weight;
            case 7:
                // The arguments are swapped, so longer strings come first and "abc" comes before
                // "a".
                String s = (String) object1;
                String s1 = (String) object;
                return ComparisonsKt.compareValues(s.length(), s1.length());
        }
        // Any kind not matched above, negatives included, orders AvailableAddon values by
        // ascending price.
        AvailableAddon availableaddon = (AvailableAddon) object;
        AvailableAddon availableaddon1 = (AvailableAddon) object1;
        return ComparisonsKt.compareValues(availableaddon.getPrice(), availableaddon1.getPrice());
    }
}
