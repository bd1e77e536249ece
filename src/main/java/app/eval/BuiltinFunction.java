/*
 * Implements a fixed set of script built-ins as one class whose integer id picks the operation in
 * a single switch inside invoke. The operations are a membership test, array methods that read or
 * mutate a ListValue's backing elements list, and the comparison and unary operators. Each case
 * first checks its argument count and types through Assert, then works on the JsValue arguments
 * with JsOperators for conversion and comparison. Callback cases run the FunctionValue's body with
 * the shared EvalContext, passing element, index and the list, with the accumulator first for the
 * reduce pair. Mutating cases change the list in args[0] in place, while the others build a fresh
 * ListValue.
 */
package app.eval;

import android.text.TextUtils;

import check.Assert;
import context.EvalContext;

import java.util.ArrayList;
import java.util.Collections;

// Built-in array and comparison functions of the script runtime, selected by id.
public final class BuiltinFunction extends BuiltinBase {

  /**
   * INSTANCE is built with id 0, so invoking it runs the membership test.
   */
  public static final BuiltinFunction INSTANCE = new BuiltinFunction(0);

  /**
   * Set at construction and never reassigned. Ids 0 to 28 reach the numbered cases below, and any
   * other value, negatives included, runs the != case under default.
   */
  public final int id;

  public BuiltinFunction(int id) {
    this.id = id;
  }

  /**
   * args holds the receiver first for the array cases, and both operands in source order for the
   * binary operators. Each case's argument checks run before any list is read or changed.
   */
  @Override
  public final JsValue invoke(EvalContext ctx, JsValue... args) {
    switch (id) {
      case 0: {
        // Whether the container has the given member or index.
        Assert.assertTrue(args.length == 2);

        JsValue container = args[0];
        JsValue memberOrIndex = args[1];
        Assert.assertTrue(!JsOperators.isNullish(container));
        Assert.assertTrue(!JsOperators.isNullish(memberOrIndex));
        // The key is compared as a string, so numeric indices and named properties share one
        // lookup path.
        final String s = JsOperators.toStringValue(memberOrIndex);

        if (container instanceof ListValue) {
          if ("length".equals(s)) {
            return new BooleanValue(true);
          }
          final double number = JsOperators.toNumber(memberOrIndex);
          // An index counts only when its string is the canonical integer form. On a three-element
          // list, "2" gives true, while "2.5" fails the floor check, "02" fails the string check,
          // and "3" is out of range.
          if (number == Math.floor(number)) {
            final int index = (int) number;
            if (s.equals(Integer.toString(index)) && (index >= 0) &&
                (index < ((ListValue) container).elements.size())) {
              return new BooleanValue(true);
            }
          }
        } else if (container instanceof StringValue) {
          if ("length".equals(s)) {
            return new BooleanValue(true);
          }
          final double number = JsOperators.toNumber(memberOrIndex);
          if (number == Math.floor(number)) {
            final int index = (int) number;
            if (s.equals(Integer.toString(index)) && (index >= 0) &&
                (index < ((StringValue) container).value.length())) {
              return new BooleanValue(true);
            }
          }
          // Strings stop here with false and never consult properties, whereas lists fall through
          // to the property lookup below.
          return new BooleanValue(false);
        }
        // properties may be null, hence the null check before containsKey.
        return new BooleanValue((container.properties != null) &&
            container.properties.containsKey(s));
      }

      case 1: {
        // concat
        Assert.assertTrue(args.length > 0);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        // concat copies the receiver's elements into a new list, so the original list is left
        // unchanged.
        ArrayList<JsValue> elements = new ArrayList<JsValue>();
        for (JsValue val : list.elements) {
          elements.add(val);
        }
        for (int i = 1; i < args.length; ++i) {
          JsValue val = args[i];
          // Only one level is flattened: a list argument contributes its elements, but lists
          // nested inside it are added as single values, and any other argument is appended as is.
          if (val instanceof ListValue) {
            for (JsValue child : ((ListValue) val).elements) {
              elements.add(child);
            }
          } else {
            elements.add(val);
          }
        }
        return new ListValue(elements);
      }

      case 2: {
        // every
        Assert.assertTrue(args.length == 2);
        Assert.assertTrue(args[0] instanceof ListValue);
        Assert.assertTrue(args[1] instanceof FunctionValue);
        ListValue list = (ListValue) args[0];
        FunctionValue function = (FunctionValue) args[1];

        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        boolean result = true;
        // Stops at the first falsy callback result, and an empty list gives true. The bound length
        // is captured before the loop, so elements appended by the callback are not visited, and
        // the second bound ends the loop early if the callback shrinks the list, keeping
        // elements.get in range.
        for (int i = 0; result && (i < length) && (i < list.elements.size()); ++i) {
          // Slots for which hasElement is false are skipped without calling the callback, so they
          // neither pass nor fail the test.
          if (list.hasElement(i)) {
            result = JsOperators.isTruthy(
                function.body.invoke(ctx, elements.get(i), new NumberValue((double) i), list));
          }
        }
        return new BooleanValue(result);
      }

      case 3: {
        // filter
        Assert.assertTrue(args.length == 2);
        Assert.assertTrue(args[0] instanceof ListValue);
        Assert.assertTrue(args[1] instanceof FunctionValue);
        ListValue list = (ListValue) args[0];
        FunctionValue function = (FunctionValue) args[1];

        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        ArrayList<JsValue> result = new ArrayList<JsValue>();
        for (int i = 0; (i < length) && (i < list.elements.size()); ++i) {
          if (list.hasElement(i)) {
            if (JsOperators.isTruthy(
                function.body.invoke(ctx, elements.get(i), new NumberValue((double) i), list))) {
              // The original element is kept, not the callback's result, and source order is
              // preserved.
              result.add(elements.get(i));
            }
          }
        }
        return new ListValue(result);
      }

      case 4: {
        // forEach
        Assert.assertTrue(args.length == 2);
        Assert.assertTrue(args[0] instanceof ListValue);
        Assert.assertTrue(args[1] instanceof FunctionValue);
        ListValue list = (ListValue) args[0];
        FunctionValue function = (FunctionValue) args[1];

        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        for (int i = 0; (i < length) && (i < list.elements.size()); ++i) {
          if (list.hasElement(i)) {
            function.body.invoke(ctx, elements.get(i), new NumberValue((double) i), list);
          }
        }
        return SpecialValue.UNDEFINED;
      }

      case 5: {
        // indexOf
        Assert.assertTrue(args.length > 0 && args.length <= 3);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        // Missing arguments act as undefined, so indexOf given only a list searches for undefined.
        JsValue match = (args.length < 2) ? SpecialValue.UNDEFINED : args[1];
        JsValue from = (args.length < 3) ? SpecialValue.UNDEFINED : args[2];

        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        int firstIndex = 0;
        if (from != SpecialValue.UNDEFINED) {
          firstIndex = (int) JsOperators.toInteger(from);
          // A negative start counts back from the end: with five elements, -2 starts at 3 and -9
          // clamps to 0. A start at or past the length leaves the loop empty and the result -1.
          if (firstIndex < 0) {
            firstIndex = Math.max(length - Math.abs(firstIndex), 0);
          }
        }
        int result = -1;
        for (int i = firstIndex; i < length; ++i) {
          if (!list.hasElement(i)) {
            continue;
          }
          // Strict equality is used, so matching does not go through abstract equality's
          // conversions.
          if (JsOperators.strictEqualityCompare(match, elements.get(i))) {
            result = i;
            break;
          }
        }
        return new NumberValue((double) result);
      }

      case 6: {
        // join
        Assert.assertTrue(1 <= args.length && args.length <= 2);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        JsValue separator = (args.length < 2) ? SpecialValue.UNDEFINED : args[1];

        ArrayList<JsValue> elements = list.elements;
        // The separator defaults to a comma when none is given or it is undefined.
        String separatorString =
            (separator != SpecialValue.UNDEFINED) ? JsOperators.toStringValue(separator) : ",";
        ArrayList<String> strings = new ArrayList<String>();
        for (JsValue element : elements) {
          // null and undefined become empty strings, so x, null, y joins to x,,y with x and y in
          // their string forms. Unlike the callback cases, every slot is visited here whether or
          // not hasElement holds.
          if ((element == SpecialValue.NULL) || (element == SpecialValue.UNDEFINED)) {
            strings.add("");
          } else {
            strings.add(JsOperators.toStringValue(element));
          }
        }
        return new StringValue(TextUtils.join(separatorString, strings));
      }

      case 7: {
        // lastIndexOf
        Assert.assertTrue(1 <= args.length && args.length <= 3);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        JsValue match = (args.length < 2) ? SpecialValue.UNDEFINED : args[1];
        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        // The search runs backward from startIndex, by default the last index. An empty list gives
        // -1 through an empty loop.
        int startIndex = length - 1;

        if (args.length == 3) {
          int i = (int) JsOperators.toInteger(args[2]);
          // A negative from counts back from the end: with five elements, -2 starts at 3, and
          // anything below -5 gives a negative start and so -1. A positive from is capped at the
          // last index.
          if (i < 0) {
            startIndex = length - Math.abs(i);
          } else {
            startIndex = Math.min(i, startIndex);
          }
        }
        int result = -1;
        for (int i = startIndex; i >= 0; --i) {
          if (!list.hasElement(i)) {
            continue;
          }
          if (JsOperators.strictEqualityCompare(match, elements.get(i))) {
            result = i;
            break;
          }
        }
        return new NumberValue((double) result);
      }

      case 8: {
        // map
        Assert.assertTrue(args.length == 2);
        Assert.assertTrue(args[0] instanceof ListValue);
        Assert.assertTrue(args[1] instanceof FunctionValue);
        ListValue list = (ListValue) args[0];
        FunctionValue function = (FunctionValue) args[1];

        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        ArrayList<JsValue> result = new ArrayList<JsValue>();
        for (int i = 0; (i < length) && (i < list.elements.size()); ++i) {
          // Skipped slots add null to the result, so the new list keeps the source's length and
          // positions. For present slots, Assert.assertCondition rejects a nullish callback
          // result.
          JsValue element = null;
          if (list.hasElement(i)) {
            element = function.body.invoke(ctx, elements.get(i), new NumberValue((double) i), list);
            Assert.assertCondition(!JsOperators.isNullish(element));
          }
          result.add(element);
        }
        return new ListValue(result);
      }

      case 9: {
        // pop
        Assert.assertTrue(args.length == 1);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        ArrayList<JsValue> elements = list.elements;
        // Removing the last ArrayList entry returns the removed value, and an empty list yields
        // undefined instead.
        return elements.isEmpty() ? SpecialValue.UNDEFINED : elements.remove(elements.size() - 1);
      }

      case 10: {
        // push
        Assert.assertTrue(args.length > 0);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        // index starts at the current size and ends as the new length, which is what push returns.
        int index = list.elements.size();
        // The list is asked for its final size up front, because ArrayList.set requires an index
        // below size. The check inside the loop asks again if needed. Example: two elements and
        // two pushed values give args.length 3, so ensureSize(4), writes at 2 and 3, and a return
        // of 4.
        list.ensureSize(args.length + index - 1);
        for (int i = 1; i < args.length; ++i) {
          JsValue element = args[i];
          if (index < 0) {
            throw new IndexOutOfBoundsException();
          }
          ArrayList<JsValue> elements = list.elements;
          if (index >= elements.size()) {
            list.ensureSize(index + 1);
          }
          elements.set(index, element);
          ++index;
        }
        // returns length
        return new NumberValue((double) index);
      }

      case 11: {
        // reduce
        Assert.assertTrue(2 <= args.length && args.length <= 3);
        Assert.assertTrue(args[0] instanceof ListValue);
        Assert.assertTrue(args[1] instanceof FunctionValue);
        ListValue list = (ListValue) args[0];
        FunctionValue function = (FunctionValue) args[1];

        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        JsValue result;
        int firstIndex;
        // Without an initial value the first present element becomes the accumulator, and folding
        // starts right after it. An empty list, or one with no present slot, fails the assertions.
        if (args.length != 3) {
          Assert.assertCondition(length > 0);
          result = list.getOrUndefined(0);
          // The first present element is the initial value.
          int index = 0;
          while (index < length && !list.hasElement(index)) {
            ++index;
          }
          if (index < length) {
            result = list.getOrUndefined(index);
            firstIndex = index + 1;
          } else {
            firstIndex = 1;
          }
          Assert.assertCondition(index < length);
        } else {
          // With an initial value, every present element from index 0 is folded in.
          result = args[2];
          firstIndex = 0;
        }
        for (int i = firstIndex; (i < length) && (i < list.elements.size()); ++i) {
          if (!list.hasElement(i)) {
            continue;
          }
          // The callback gets accumulator, element, index and list, and its result becomes the
          // next accumulator.
          result = function.body.invoke(ctx, result, elements.get(i), new NumberValue((double) i), list);
        }
        return result;
      }

      case 12: {
        // reduceRight
        Assert.assertTrue(2 <= args.length && args.length <= 3);
        Assert.assertTrue(args[0] instanceof ListValue);
        Assert.assertTrue(args[1] instanceof FunctionValue);
        ListValue list = (ListValue) args[0];
        FunctionValue function = (FunctionValue) args[1];

        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        JsValue result;
        int lastIndex = length - 1;
        if (args.length != 3) {
          Assert.assertCondition(length > 0);
          // This mirrors reduce: the walk goes back to the last present element for the
          // accumulator, and the fold then runs down from the slot before it. With an initial
          // value, folding starts at length - 1.
          result = list.getOrUndefined(lastIndex);
          // The last present element is the initial value.
          int index = lastIndex;
          while (index >= 0 && !list.hasElement(index)) {
            --index;
          }
          if (index >= 0) {
            result = list.getOrUndefined(index);
            lastIndex = index - 1;
          } else {
            lastIndex = length - 2;
          }
          Assert.assertCondition(index >= 0);
        } else {
          result = args[2];
        }
        // Runs from lastIndex down to 0, skipping slots without elements.
        for (int i = lastIndex; i >= 0; --i) {
          if (!list.hasElement(i)) {
            continue;
          }
          result = function.body.invoke(ctx, result, elements.get(i), new NumberValue((double) i), list);
        }
        return result;
      }

      case 13: {
        // reverse
        Assert.assertTrue(args.length == 1);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        // Reverses in place and returns the same list object, not a copy.
        Collections.reverse(list.elements);
        return args[0];
      }

      case 14: {
        // shift
        Assert.assertTrue(args.length == 1);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        ArrayList<JsValue> elements = list.elements;
        // remove(0) shifts all remaining elements down by one.
        return elements.isEmpty() ? SpecialValue.UNDEFINED : elements.remove(0);
      }

      case 15: {
        // slice
        Assert.assertTrue(2 <= args.length && args.length <= 3);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        JsValue start = args[1];

        // Start and end are each clamped into 0..size, with negative values counting from the end.
        int firstIndex = (int) JsOperators.toInteger(start);
        if (firstIndex < 0) {
          firstIndex = Math.max(list.elements.size() + firstIndex, 0);
        } else {
          firstIndex = Math.min(firstIndex, list.elements.size());
        }

        ArrayList<JsValue> elements = list.elements;
        int lastIndex = elements.size();
        if (args.length == 3) {
          lastIndex = (int) JsOperators.toInteger(args[2]);
          if (lastIndex < 0) {
            lastIndex = Math.max(elements.size() + lastIndex, 0);
          } else {
            lastIndex = Math.min(lastIndex, elements.size());
          }
        }
        // An end before the start gives an empty slice: with five elements, start -2 becomes 3 and
        // end 1 stays 1, so endIndex is 3 and subList(3, 3) is empty.
        int endIndex = Math.max(firstIndex, lastIndex);

        // subList is a view, so it is copied into a new ArrayList, and later changes to the source
        // list don't alter the result.
        return new ListValue(new ArrayList<JsValue>(elements.subList(firstIndex, endIndex)));
      }

      case 16: {
        // some
        Assert.assertTrue(args.length == 2);
        Assert.assertTrue(args[0] instanceof ListValue);
        Assert.assertTrue(args[1] instanceof FunctionValue);
        ListValue list = (ListValue) args[0];
        FunctionValue function = (FunctionValue) args[1];

        ArrayList<JsValue> elements = list.elements;
        int length = elements.size();
        boolean result = false;
        // Stops at the first truthy callback result, and an empty list gives false.
        for (int i = 0; !result && (i < length) && (i < list.elements.size()); ++i) {
          if (list.hasElement(i)) {
            result = JsOperators.isTruthy(
                function.body.invoke(ctx, elements.get(i), new NumberValue((double) i), list));
          }
        }
        return new BooleanValue(result);
      }

      case 17: {
        // sort
        Assert.assertTrue(1 <= args.length && args.length <= 2);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];
        FunctionValue comparator;
        if (args.length == 2) {
          Assert.assertTrue(args[1] instanceof FunctionValue);
          comparator = (FunctionValue) args[1];
        } else {
          // Without a comparator argument, a DefaultFunction with id 0 is wrapped and used as the
          // comparator.
          comparator = new FunctionValue(new DefaultFunction(0));
        }

        // Collections.sort reorders the list in place through FunctionComparator, which receives
        // the context so the comparator can run. The same list object is returned.
        Collections.sort(list.elements, new FunctionComparator(comparator, ctx));
        return args[0];
      }

      case 18: {
        // splice
        Assert.assertTrue(args.length >= 3);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];

        // Convert arguments to values
        int firstIndex = (int) JsOperators.toInteger(args[1]);
        if (firstIndex < 0) {
          firstIndex = Math.max(list.elements.size() + firstIndex, 0);
        } else {
          firstIndex = Math.min(firstIndex, list.elements.size());
        }
        // A negative delete count becomes 0.
        int deleteCount = Math.max((int) JsOperators.toInteger(args[2]), 0);

        // Delete elements
        ArrayList<JsValue> elements = list.elements;
        // The count is capped at the elements left after firstIndex: with four elements, start 1
        // and count 10 remove indices 1 to 3.
        deleteCount = Math.min(deleteCount, elements.size() - firstIndex);
        // The removed slice is copied before the view is cleared, because clearing the subList
        // removes those elements from the backing list.
        ArrayList<JsValue> result = new ArrayList<JsValue>(
            elements.subList(firstIndex, firstIndex + deleteCount));
        elements.subList(firstIndex, firstIndex + deleteCount).clear();

        // Insert new elements
        ArrayList<JsValue> insert = new ArrayList<JsValue>();
        for (int i = 3; i < args.length; ++i) {
          insert.add(args[i]);
        }
        // New values go in at firstIndex, taking the place of the removed ones. The returned list
        // holds only the removed elements.
        elements.addAll(firstIndex, insert);

        return new ListValue(result);
      }

      case 19: {
        // unshift
        Assert.assertTrue(args.length > 0);
        Assert.assertTrue(args[0] instanceof ListValue);
        ListValue list = (ListValue) args[0];

        // Insert new elements
        ArrayList<JsValue> insert = new ArrayList<JsValue>();
        for (int i = 1; i < args.length; ++i) {
          insert.add(args[i]);
        }
        // All new values go in at the front in argument order, and the result is the new size.
        list.elements.addAll(0, insert);

        return new NumberValue((double) list.elements.size());
      }

      case 20: {
        // ==
        Assert.assertTrue(args.length == 2);
        return new BooleanValue(JsOperators.abstractEqualityCompare(args[0], args[1]));
      }

      case 21: {
        // >
        Assert.assertTrue(args.length == 2);
        // a > b is computed as b < a by swapping the operands.
        return new BooleanValue(JsOperators.abstractRelationalCompare(args[1], args[0]));
      }

      case 22: {
        // >=
        Assert.assertTrue(args.length == 2);
        JsValue left = args[0];
        JsValue right = args[1];
        // Maps, lists and functions are first turned into strings so both sides are primitives.
        if ((left instanceof MapValue) || (left instanceof ListValue) ||
            (left instanceof FunctionValue)) {
          left = new StringValue(JsOperators.toStringValue(left));
        }
        if ((right instanceof MapValue) || (right instanceof ListValue) ||
            (right instanceof FunctionValue)) {
          right = new StringValue(JsOperators.toStringValue(right));
        }
        // Operands are comparable when both are strings or both convert to non-NaN numbers,
        // otherwise the result is false. For comparable operands, a >= b is the negation of a < b,
        // so 3 >= 3 gives !(3 < 3), which is true.
        boolean comparable = ((left instanceof StringValue) && (right instanceof StringValue))
            || (!Double.isNaN(JsOperators.toNumber(left)) && !Double.isNaN(JsOperators.toNumber(right)));
        return new BooleanValue(comparable && !JsOperators.abstractRelationalCompare(left, right));
      }

      case 23: {
        // ===
        Assert.assertTrue(args.length == 2);
        return new BooleanValue(JsOperators.strictEqualityCompare(args[1], args[0]));
      }

      case 24: {
        // !==
        Assert.assertTrue(args.length == 2);
        return new BooleanValue(!JsOperators.strictEqualityCompare(args[1], args[0]));
      }

      case 25: {
        // <
        Assert.assertTrue(args.length == 2);
        return new BooleanValue(JsOperators.abstractRelationalCompare(args[0], args[1]));
      }

      case 26: {
        // <=
        Assert.assertTrue(args.length == 2);
        JsValue left = args[0];
        JsValue right = args[1];
        if ((left instanceof MapValue) || (left instanceof ListValue) ||
            (left instanceof FunctionValue)) {
          left = new StringValue(JsOperators.toStringValue(left));
        }
        if ((right instanceof MapValue) || (right instanceof ListValue) ||
            (right instanceof FunctionValue)) {
          right = new StringValue(JsOperators.toStringValue(right));
        }
        boolean comparable = ((left instanceof StringValue) && (right instanceof StringValue))
            || (!Double.isNaN(JsOperators.toNumber(left)) && !Double.isNaN(JsOperators.toNumber(right)));
        // a <= b is the negation of b < a, and holds only when the operands are comparable.
        return new BooleanValue(comparable && !JsOperators.abstractRelationalCompare(right, left));
      }

      case 27: {
        // unary minus
        Assert.assertTrue(args.length == 1);
        // Converts through toNumber before negating.
        return new NumberValue(-JsOperators.toNumber(args[0]));
      }

      case 28: {
        // !
        Assert.assertTrue(args.length == 1);
        return new BooleanValue(!JsOperators.isTruthy(args[0]));
      }

      default: {
        // !=
        Assert.assertTrue(args.length == 2);
        // Negation of abstract equality, reached for id 29 and any id outside 0 to 28.
        return new BooleanValue(!JsOperators.abstractEqualityCompare(args[1], args[0]));
      }
    }
  }

}
