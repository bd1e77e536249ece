/*
 * Index-to-value function over a list, chosen by $case: 0 returns FetchWork.Available and any
 * other case returns null, both after reading the element.
 */
package plans;

import plans2.AvailablePlan;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemLookup implements Function1 {
    public final int $case;
    public final List items;

    public ItemLookup(int $case, List items) {
        this.$case = $case;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The argument must be a Number; intValue truncates, so 2.9 reads element 2.
        int idx = ((Number) index).intValue();
        switch ($case) {
            case 0: {
                // The element is cast to AvailablePlan, so any other element type throws
                // ClassCastException.
                AvailablePlan item = (AvailablePlan) items.get(idx);
                return FetchWork.Available;
            }
            default: {
                items.get(idx);
                return null;
            }
        }
    }
}
