/*
 * Describes an indication by three values: whether it is enabled, a dp size, and a packed color.
 * Each indication node it creates gets an `IndicationSource` that points back to this factory.
 * `equals` and `hashCode` compare by value, so two factories built from equal arguments count as
 * the same.
 */
package app.ui;

import androidx.compose.foundation.f1_2;
import app.callbacks.ColorUtils;
import density.DpUtils;
import interaction.InteractionSource;
import nodes.IndicationNode;
import util.HashUtils;

public final class IndicationFactory implements f1_2 {

    public final boolean enabled;
    public final float size;
    public final long color;

    /**
     * The first argument is stored as `size`, the second as `color`, and the third as `enabled`.
     */
    public IndicationFactory(float color, long colors, boolean shape) {

        this.enabled = shape;
        this.size = color;
        this.color = colors;
    }

    @Override
    public IndicationNode a(InteractionSource c) {

        // The source holds this factory together with the selector 1.
        IndicationSource source =
                new IndicationSource(1, this);

        return new IndicationInstance(c,
                this.enabled,
                this.size,
                source);

    }

    @Override
    public boolean equals(Object newItem) {

        if (this == newItem)
            return true;
        else if (newItem instanceof IndicationFactory) {

            IndicationFactory props = (IndicationFactory) newItem;

            // The dp and color fields are compared through `DpUtils.equalsDp` and
            // `ColorUtils.equalsColor`, not through `==`.
            return this.enabled == props.enabled
                    && DpUtils.equalsDp(this.size, props.size)
                    && ColorUtils.equalsColor(this.color, props.color);

        } else
            return false;
    }

    @Override
    public int hashCode() {

        long colors = this.color;

        // Combines the same three fields that `equals` compares.
        return Long.hashCode(colors)
                + HashUtils.combineHash(
                        this.size,
                        Boolean.hashCode(this.enabled)
                                * 31,
                        961);
    }
}
