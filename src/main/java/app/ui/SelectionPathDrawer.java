/*
 * A one-argument callback whose kind chooses the job. Kinds 0 to 2 place the stored placeable on
 * the scope passed to invoke: kind 0 centres it in an x by y box, and kinds 1 and 2 put it at x,
 * y. Every other kind turns x and y into text offsets through layoutResult.d and builds a
 * selection path for the stored path object. The three-argument constructor, used by
 * AlignmentLineNode, always gives kind 0.
 */
package app.ui;

import android.graphics.Path;

public final class SelectionPathDrawer implements ex.k_2 {
    public final int kind;
    public final Object target;
    public final int x;
    public final int y;

    public SelectionPathDrawer(int x, int y, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.x = x;
        this.y = y;
    }

    public SelectionPathDrawer(int x, int y, t2.f1_2 placeable) {
        this.kind = 0;
        this.x = x;
        this.target = placeable;
        this.y = y;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // centres the placeable inside an x by y box
                t2.f1_2 placeable = (t2.f1_2) this.target;
                t2.e1_2 scope = (t2.e1_2) object;
                int width = placeable.e;
                // Centring halves the spare space. For example, x 100 and width 60 give (100 - 60)
                // / 2.0F = 20.0 for gx.a_2.J, and a child wider than x gives a negative left.
                int left = gx.a_2.J((this.x - width) / 2.0F);
                int height = placeable.w_3;
                t2.e1_2.g(scope, placeable, left, gx.a_2.J((this.y - height) / 2.0F));
                break;
            }
            case 1:
                t2.e1_2.g((t2.e1_2)object, (t2.f1_2)this.target, this.x, this.y);
                break;
            case 2:
                t2.e1_2.g((t2.e1_2)object, (t2.f1_2)this.target, this.x, this.y);
                break;
            default: {
                // copies the text selection path between the two offsets into the target path
                d2.j_2 targetPath = (d2.j_2) this.target;
                g3.p_2 layoutResult = (g3.p_2) object;
                g3.a_2 input = layoutResult.a;
                int offsetFor = layoutResult.d(this.x);
                int offsetFor2 = layoutResult.d(this.y);
                CharSequence charSequence = input.e;
                // The offsets must satisfy 0 <= start <= end <= text length. Otherwise m3.a_2.a
                // receives a message naming both offsets and the length.
                if (offsetFor < 0 || offsetFor > offsetFor2 || offsetFor2 > charSequence.length()) {
                    m3.a_2.a(tx.w_2.q(offsetFor, offsetFor2, "start(", ") or end(", ") is out of range [0..")
                            .append(charSequence.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                h3.i_2 paragraph = input.d;
                paragraph.f.getSelectionPath(offsetFor, offsetFor2, path);
                int verticalOffset = paragraph.h;
                // The paragraph's vertical offset is applied only when it is non-zero and the path
                // is not empty.
                if (verticalOffset != 0 && !path.isEmpty()) {
                    path.offset(0.0F, verticalOffset);
                }
                d2.j_2 pathHolder = new d2.j_2(path);
                float top = layoutResult.f;
                // The long carries the raw bits of 0.0F in its upper 32 bits and those of top in
                // its lower 32, giving an x of 0 and a y of top.
                pathHolder.h((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                d2.j_2.a(targetPath, pathHolder);
                break;
            }
        }
        return qw.b0_2.a;
    }
}
