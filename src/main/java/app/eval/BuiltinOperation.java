/*
 * Implements a set of interpreter primitives in one callable, with the behavior chosen by an
 * integer opcode fixed at construction: expression operators, literal builders, property reads and
 * writes, statement forms such as blocks, loops, conditionals, switch and return, and string
 * methods. Statement forms signal abrupt completion by returning Constants values such as BREAK,
 * CONTINUE or a return wrapper, which enclosing forms check and pass upward. Operand counts and
 * types are checked with assertions before use. Conversions, nested evaluation and block execution
 * are done by EvalUtils, and variables are read and written only through the EvalContext passed to
 * each call.
 */
package app.eval;

import static check.Assert.assertNotNull;
import static check.Assert.assertTrue;

import context.EvalContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import text.StringBuilderHelper;

/**
 * One instance serves one primitive, and the same call signature is used for every opcode, so
 * callers do not need to know which operation they hold.
 */
public final class BuiltinOperation extends BuiltinBase {
  /**
   * Selects the switch branch in call; any value outside 0 to 28 falls through to the substring
   * branch under default.
   */
  public final int opcode;

  public BuiltinOperation(int opcode) {
    this.opcode = opcode;
  }

  /**
   * Dispatches on opcode and returns either a plain value or, for statement forms, a Constants
   * completion that the caller must inspect before continuing.
   */
  @Override
  public final JsValue call(EvalContext ctx, JsValue... operands) {
    switch (opcode) {
      // Returns the first of exactly two operands and discards the second.
      case 0:
        assertTrue(operands.length == 2);
        return operands[0];
      case 1:
        assertTrue(operands.length == 1);
        return operands[0];
      case 2:
        {
          // typeof
          assertTrue(operands.length == 1);
          // References and nullish values are rejected by assertion, so callers must resolve them
          // before reaching this branch.
          assertTrue(!(operands[0] instanceof ReferenceValue));
          assertTrue(!EvalUtils.isNullish(operands[0]));
          String type;
          JsValue operand = operands[0];
          if (operand == Constants.UNDEFINED) {
            type = "undefined";
          } else if (operand instanceof BooleanValue) {
            type = "boolean";
          } else if (operand instanceof NumberValue) {
            type = "number";
          } else if (operand instanceof StringValue) {
            type = "string";
          } else if (operand instanceof FunctionValue) {
            type = "function";
          } else {
            type = "object";
          }
          return new StringValue(type);
        }
      case 3:
        {
          // Calls a named function property or a builtin method on the target.
          assertTrue(operands.length == 3);
          assertTrue(operands[1] instanceof StringValue);
          assertTrue(operands[2] instanceof ArrayValue);
          JsValue target = operands[0];
          String name = ((StringValue) operands[1]).value;
          ArrayList<JsValue> args = ((ArrayValue) operands[2]).elements;
          HashMap<String, JsValue> properties = target.properties;
          JsValue result;
          // An own property with this name takes precedence over a builtin method of the same
          // name, and a null property map means the target has no own properties at all.
          if (properties != null && properties.containsKey(name)) {
            JsValue property = target.getProperty(name);
            if (!(property instanceof FunctionValue)) {
              throw new IllegalArgumentException(
                  StringBuilderHelper.concat("Apply TypeError: ", name, " is not a function"));
            }
            result = ((FunctionValue) property).function.invoke(
                ctx, args.toArray(new JsValue[args.size()]));
          } else {
            if (!target.hasMethod(name)) {
              throw new IllegalArgumentException(
                  StringBuilderHelper.concat("Apply TypeError: object has no ", name, " property"));
            }
            JsValueFunction method = target.getMethod(name);
            // The target becomes the first argument of the builtin method.
            args.add(0, target);
            result = method.invoke(ctx, args.toArray(new JsValue[args.size()]));
          }
          return result;
        }
      case 4:
        {
          // Assignment to an existing variable.
          assertTrue(operands.length == 2);
          assertTrue(operands[0] instanceof StringValue);
          String key = ((StringValue) operands[0]).value;
          // A variable has to be declared before it can be assigned here, because this branch
          // never creates one.
          if (!ctx.hasVariable(key)) {
            throw new IllegalStateException(
                "Attempting to assign to undefined variable " + key);
          }
          ctx.setVariable(key, operands[1]);
          // Returning the assigned value lets assignments nest inside larger expressions.
          return operands[1];
        }
      case 5:
        {
          // Block: stops at break, continue or return.
          assertTrue(operands.length == 1);
          assertTrue(operands[0] instanceof ArrayValue);
          ArrayList<JsValue> statements = ((ArrayValue) operands[0]).elements;
          // Statements run in order and their normal results are discarded. The first abrupt
          // completion stops the block and is handed to the enclosing loop, switch or function,
          // and an empty list yields UNDEFINED.
          for (JsValue statement : statements) {
            JsValue result = EvalUtils.evaluate(ctx, statement);
            if (result instanceof Constants
                && (result == Constants.BREAK
                    || result == Constants.CONTINUE
                    || ((Constants) result).isReturn)) {
              return result;
            }
          }
          return Constants.UNDEFINED;
        }
      case 6:
        {
          // Array literal.
          ArrayList<JsValue> elements = new ArrayList<>();
          for (int i = 0; i < operands.length; i++) {
            JsValue jsValue = operands[i];
            // Runtime check that no internal completion values end up in the array.
            assertTrue(
                !(jsValue instanceof Constants)
                    || jsValue == Constants.UNDEFINED
                    || jsValue == Constants.NULL);
            elements.add(jsValue);
          }
          return new ArrayValue(elements);
        }
      case 7:
        {
          // Object literal from key/value pairs.
          HashMap<String, JsValue> resultMap = new HashMap<>();
          // Operands are read as alternating keys and values. An odd trailing operand is ignored
          // because of the length - 1 bound, and a repeated key keeps its later value, so ("a", 1,
          // "a", 2) builds {a: 2}.
          for (int i = 0; i < operands.length - 1; i += 2) {
            String key = EvalUtils.toStringValue(operands[i]);
            JsValue jsValue = operands[i + 1];
            if (jsValue instanceof Constants && jsValue != Constants.NULL
                && jsValue != Constants.UNDEFINED) {
              throw new IllegalStateException("Illegal InternalType found in CreateObject.");
            }
            resultMap.put(key, jsValue);
          }
          return new ObjectValue(resultMap);
        }
      case 8:
        {
          // Comma: the last operand is the result.
          assertTrue(operands.length > 0);
          return operands[operands.length - 1];
        }
      case 9:
        {
          // for-in loop.
          assertTrue(operands.length == 3);
          assertTrue(operands[0] instanceof StringValue);
          String key = ((StringValue) operands[0]).value;
          // The loop variable must already exist, since each key is written with setVariable
          // before the body runs.
          assertTrue(ctx.hasVariable(key));
          JsValue subject = operands[1];
          assertNotNull(subject);
          JsValue block = operands[2];
          assertTrue(block instanceof ArrayValue);
          ArrayList<JsValue> elements = ((ArrayValue) block).elements;
          Iterator keys = subject.keyIterator();
          while (keys.hasNext()) {
            ctx.setVariable(key, (JsValue) keys.next());
            // BREAK ends the loop and a return completion is passed upward. Any other result,
            // CONTINUE included, moves on to the next key.
            Constants result = EvalUtils.evaluateBlock(ctx, elements);
            if (result == Constants.BREAK) {
              break;
            }
            if (result.isReturn) {
              return result;
            }
          }
          return Constants.UNDEFINED;
        }
      case 10:
        {
          // Property read.
          assertTrue(operands.length == 2);
          JsValue obj = operands[0];
          boolean isString = obj instanceof StringValue;
          JsValue keyValue = operands[1];
          assertTrue(isString || !EvalUtils.isPrimitive(obj));
          assertTrue(!EvalUtils.isNullish(obj));
          assertTrue(!EvalUtils.isNullish(keyValue));
          String key = EvalUtils.toStringValue(keyValue);
          if (obj instanceof ArrayValue) {
            ArrayValue av = (ArrayValue) obj;
            // "length" is answered from the element count before any numeric interpretation of the
            // key.
            if ("length".equals(key)) {
              return new NumberValue((double) av.elements.size());
            }
            double elementNum = EvalUtils.toNumber(keyValue);
            if (elementNum == Math.floor(elementNum)) {
              int elementInt = (int) elementNum;
              // The key must be the canonical form of an integer to index the array. "1.0"
              // converts to 1, but Integer.toString(1) gives "1", so it falls through to
              // getProperty as a named property.
              if (key.equals(Integer.toString(elementInt))) {
                JsValue val = av.getElement(elementInt);
                // An UNDEFINED element is not returned directly, so the lookup continues to
                // getProperty with the same key.
                if (val != Constants.UNDEFINED) {
                  return val;
                }
              }
            }
          } else if (isString) {
            String oldValue = ((StringValue) obj).value;
            if ("length".equals(key)) {
              return new NumberValue((double) oldValue.length());
            }
            double elementNum = EvalUtils.toNumber(keyValue);
            if (elementNum == Math.floor(elementNum)) {
              int elementInt = (int) elementNum;
              // Strings support only "length" and in-range integer indexes; every other key on a
              // string, including an index past the end, yields UNDEFINED.
              if (key.equals(Integer.toString(elementInt))
                  && elementInt >= 0 && elementInt < oldValue.length()) {
                return new StringValue(String.valueOf(oldValue.charAt(elementInt)));
              }
            }
            return Constants.UNDEFINED;
          }
          return obj.getProperty(key);
        }
      case 11:
        {
          // Conditional block; only abrupt completions are passed on.
          int length = operands.length;
          assertTrue(length == 2 || length == 3);
          assertTrue(operands[1] instanceof ArrayValue);
          if (length == 3) {
            assertTrue(operands[2] instanceof ArrayValue);
          }
          // When the condition is false and there is no else block, this empty list is evaluated,
          // so nothing runs.
          ArrayList<JsValue> block = new ArrayList<>();
          if (EvalUtils.isTruthy(operands[0])) {
            block = ((ArrayValue) operands[1]).elements;
          } else if (length > 2) {
            block = ((ArrayValue) operands[2]).elements;
          }
          Constants result = EvalUtils.evaluateBlock(ctx, block);
          if (EvalUtils.isNullish(result)) {
            return result;
          }
          return Constants.UNDEFINED;
        }
      case 12:
        {
          // return
          int length = operands.length;
          assertTrue(length <= 1);
          // With no operand the returned value is UNDEFINED.
          JsValue returnVal = length > 0 ? operands[0] : Constants.UNDEFINED;
          // Wrapping the value marks it as a return completion, which blocks, loops and switch
          // detect through isReturn and pass upward.
          return new Constants(returnVal);
        }
      case 13:
        {
          // Property write.
          assertTrue(operands.length == 3);
          JsValue a = operands[0];
          JsValue b = operands[1];
          JsValue c = operands[2];

          assertTrue(a != Constants.NULL);
          assertTrue(a != Constants.UNDEFINED);
          assertTrue(!EvalUtils.isNullish(a));
          assertTrue(!EvalUtils.isNullish(b));
          assertTrue(!EvalUtils.isNullish(c));

          // Writes to primitive targets are dropped, but the value is still returned as the
          // expression's result.
          if (!EvalUtils.isPrimitive(a)) {
            String name = EvalUtils.toStringValue(b);
            if (a instanceof ObjectValue) {
              ObjectValue obj = (ObjectValue) a;
              // A frozen object silently ignores the write.
              if (!obj.frozen) {
                obj.setProperty(name, c);
              }
            } else {
              if (a instanceof ArrayValue) {
                ArrayValue av = (ArrayValue) a;
                if ("length".equals(name)) {
                  double newLen = EvalUtils.toNumber(c);
                  // The new length must be a finite integer before it is cast and handed to
                  // setLength.
                  assertTrue(!Double.isInfinite(newLen) && newLen == Math.floor(newLen));
                  av.setLength((int) newLen);
                  return c;
                }
                double idx = EvalUtils.toNumber(b);
                if (!Double.isInfinite(idx) && idx >= 0.0) {
                  int idxInt = (int) idx;
                  // Only canonical integer keys index the array; a key such as "2.5" is stored by
                  // setProperty as a named property instead.
                  if (name.equals(Integer.toString(idxInt))) {
                    if (idxInt < 0) {
                      throw new IndexOutOfBoundsException();
                    }
                    ArrayList<JsValue> elements = av.elements;
                    // Writing past the end grows the array.
                    if (idxInt >= elements.size()) {
                      // For example, writing key "2" into a one-element array first grows it to
                      // length 3 and then sets index 2.
                      av.setLength(idxInt + 1);
                    }
                    elements.set(idxInt, c);
                    return c;
                  }
                }
              }
              a.setProperty(name, c);
            }
          }
          return c;
        }
      case 14:
        {
          // switch: case expressions, then their blocks, optionally followed by a default block.
          assertTrue(operands.length == 3);
          assertTrue(operands[1] instanceof ArrayValue);
          assertTrue(operands[2] instanceof ArrayValue);
          JsValue a = operands[0];
          ArrayList<JsValue> cases = ((ArrayValue) operands[1]).elements;
          ArrayList<JsValue> blocks = ((ArrayValue) operands[2]).elements;
          assertTrue(blocks.size() <= cases.size() + 1);
          boolean matched = false;
          for (int i = 0; i < cases.size(); i++) {
            // Case expressions are evaluated lazily and in order. Once one matches, matched
            // short-circuits the test, so later blocks run without evaluating their case
            // expressions, which gives fall-through.
            if (matched || EvalUtils.abstractEqualityCompare(a, EvalUtils.evaluate(ctx, cases.get(i)))) {
              matched = true;
              JsValue result = EvalUtils.evaluate(ctx, blocks.get(i));
              if (result instanceof Constants) {
                if (result == Constants.CONTINUE || ((Constants) result).isReturn) {
                  return result;
                }
                // BREAK ends the whole switch with UNDEFINED and skips the default block. CONTINUE
                // and return completions go to the enclosing loop or function.
                if (result == Constants.BREAK) {
                  return Constants.UNDEFINED;
                }
              } else {
                matched = true;
              }
            }
          }
          // A block beyond the case count is the default block. It always sits last and runs after
          // the cases unless a break or other abrupt completion left earlier.
          if (cases.size() < blocks.size()) {
            JsValue result = EvalUtils.evaluate(ctx, blocks.get(blocks.size() - 1));
            if (result instanceof Constants
                && (result == Constants.CONTINUE || ((Constants) result).isReturn)) {
              return result;
            }
          }
          return Constants.UNDEFINED;
        }
      case 15:
        {
          // Addition or string concatenation.
          assertTrue(operands.length == 2);
          JsValue left = operands[0];
          JsValue right = operands[1];
          // Completion markers are rejected here, while UNDEFINED and NULL take part in addition
          // as ordinary values.
          if ((left instanceof Constants
                  && left != Constants.UNDEFINED
                  && left != Constants.NULL)
              || (right instanceof Constants
                  && right != Constants.UNDEFINED && right != Constants.NULL)) {
            throw new IllegalArgumentException("Illegal InternalType passed to Add.");
          }

          // Try to cast types as per JavaScript.
          if (left instanceof ObjectValue
              || left instanceof ArrayValue
              || left instanceof FunctionValue) {
            left = new StringValue(EvalUtils.toStringValue(left));
          }
          if (right instanceof ObjectValue
              || right instanceof ArrayValue
              || right instanceof FunctionValue) {
            right = new StringValue(EvalUtils.toStringValue(right));
          }

          // If either side is a string, both sides are converted with toStringValue and joined.
          // Otherwise the numeric sum comes from addValues.
          if (left instanceof StringValue || right instanceof StringValue) {
            String str1 = EvalUtils.toStringValue(left);
            String str2 = EvalUtils.toStringValue(right);
            return new StringValue(String.valueOf(str1).concat(String.valueOf(str2)));
          } else {
            return new NumberValue(EvalUtils.addValues(left, right));
          }
        }
      case 16:
        {
          // Division.
          assertTrue(operands.length == 2);
          double left = EvalUtils.toNumber(operands[0]);
          double right = EvalUtils.toNumber(operands[1]);

          // Special cases are tested in a fixed order: NaN first, then infinities, then zeros, and
          // only then plain division.
          if (Double.isNaN(left) || Double.isNaN(right)) {
            return new NumberValue(Double.NaN);
          }
          if (Double.isInfinite(left) && Double.isInfinite(right)) {
            return new NumberValue(Double.NaN);
          }

          // The result sign follows the operand signs; -0.0 counts as negative.
          final boolean isNeg = (Double.compare(left, 0D) < 0)
              != (Double.compare(right, 0D) < 0);

          if (Double.isInfinite(left) && !Double.isInfinite(right)) {
            return new NumberValue(
                isNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
          }

          // A finite value divided by an infinite one gives 0.0.
          if (!Double.isInfinite(left) && Double.isInfinite(right)) {
            return new NumberValue(0.0);
          }

          if (left == 0 && right == 0) {
            return new NumberValue(Double.NaN);
          }

          if (left == 0) {
            return new NumberValue(0.0);
          }

          // For example, -6 / 0 gives isNeg true because only the left side compares below zero,
          // so the result is negative infinity.
          if (!Double.isInfinite(left) && left != 0 && right == 0) {
            return new NumberValue(
                isNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
          }

          return new NumberValue(left / right);
        }
      case 17:
        {
          // Remainder.
          assertTrue(operands.length == 2);
          double left = EvalUtils.toNumber(operands[0]);
          double right = EvalUtils.toNumber(operands[1]);

          if (Double.isNaN(left) || Double.isNaN(right)) {
            return new NumberValue(Double.NaN);
          }
          // An infinite dividend or a zero divisor makes the remainder NaN.
          if (Double.isInfinite(left) || right == 0.0) {
            return new NumberValue(Double.NaN);
          }
          if (!Double.isInfinite(left) && Double.isInfinite(right)) {
            return new NumberValue(left);
          }
          // Returning left unchanged keeps a -0.0 dividend negative.
          if (left == 0 && right != 0 && !Double.isInfinite(right)) {
            return new NumberValue(left);
          }

          // Java's % takes the sign of the dividend, so -7 % 3 yields -1.
          return new NumberValue(left % right);
        }
      case 18:
        {
          // Multiplication.
          assertTrue(operands.length == 2);
          double left = EvalUtils.toNumber(operands[0]);
          double right = EvalUtils.toNumber(operands[1]);

          if (Double.isNaN(left) || Double.isNaN(right)) {
            return new NumberValue(Double.NaN);
          }
          // Infinity times zero, in either order, is NaN.
          if ((Double.isInfinite(left) && right == 0) || (left == 0 && Double
              .isInfinite(right))) {
            return new NumberValue(Double.NaN);
          }

          // The result sign follows the operand signs; -0.0 counts as negative.
          final boolean isNeg = (Double.compare(left, 0D) < 0)
              != (Double.compare(right, 0D) < 0);

          // An infinite factor gives an infinity signed by isNeg; for example, -Infinity * -2 has
          // isNeg false and gives positive infinity.
          if (Double.isInfinite(left) || Double.isInfinite(right)) {
            return new NumberValue(
                isNeg ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
          }
          return new NumberValue((double) (left * right));
        }
      case 19:
        {
          // Subtraction as addition of the negated right operand.
          assertTrue(operands.length == 2);
          // a - b is computed as addValues(a, -toNumber(b)), so the left operand gets whatever
          // conversion addValues applies.
          return new NumberValue(
              EvalUtils.addValues(operands[0], new NumberValue(-EvalUtils.toNumber(operands[1]))));
        }
      case 20:
        {
          // String charAt.
          int length = operands.length;
          assertTrue(length == 1 || length == 2);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          int index = 0;
          if (length == 2) {
            // The index defaults to 0 when omitted. An index outside the string gives an empty
            // string rather than UNDEFINED, so "abc" with index 5 yields "".
            index = (int) EvalUtils.toInteger(operands[1]);
          }
          if (index >= 0 && index < str.length()) {
            return new StringValue(String.valueOf(str.charAt(index)));
          }
          return new StringValue("");
        }
      case 21:
        {
          // String concat.
          assertTrue(operands.length > 0);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          StringBuilder builder = new StringBuilder(str);
          for (int i = 1; i < operands.length; i++) {
            builder.append(EvalUtils.toStringValue(operands[i]));
          }
          return new StringValue(builder.toString());
        }
      case 22:
        {
          // String indexOf.
          int length = operands.length;
          assertTrue(length == 2 || length == 3);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          String search = EvalUtils.toStringValue(operands[1]);
          // The start position is clamped to the range 0 to length. For example, "abcabc"
          // searching "c" from -3 starts at 0 and returns 2; a missing match returns -1.
          int fromIndex = (int) Math.min(
              Math.max(length < 3 ? 0.0 : EvalUtils.toInteger(operands[2]), 0.0), str.length());
          return new NumberValue((double) str.indexOf(search, fromIndex));
        }
      case 23:
        {
          // String lastIndexOf.
          int length = operands.length;
          assertTrue(length == 2 || length == 3);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          String search = EvalUtils.toStringValue(operands[1]);
          // A missing or NaN position becomes positive infinity and is then clamped to the length,
          // so the whole string is searched. For example, "abcabc" with "c" starts at 6 and
          // returns 5.
          int fromIndex = (int) Math.min(
              Math.max(length == 3 && !Double.isNaN(EvalUtils.toNumber(operands[2]))
                  ? EvalUtils.toInteger(operands[2])
                  : Double.POSITIVE_INFINITY, 0.0), str.length());
          return new NumberValue((double) str.lastIndexOf(search, fromIndex));
        }
      case 24:
        {
          // String match: first match only, or null.
          int length = operands.length;
          assertTrue(length == 1 || length == 2);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          // The pattern text is compiled as a java.util.regex pattern, so an invalid pattern
          // raises PatternSyntaxException. Without a pattern the empty regex matches at 0, giving
          // [""].
          Matcher matcher = Pattern.compile(
              length >= 2 ? EvalUtils.toStringValue(operands[1]) : "").matcher(str);
          if (matcher.find()) {
            ArrayList<JsValue> matches = new ArrayList<>();
            // Only the whole first match (group 0) is returned; capture groups are not included.
            matches.add(new StringValue(matcher.group()));
            return new ArrayValue(matches);
          }
          return Constants.NULL;
        }
      case 25:
        {
          // String replace of the first occurrence; the replacement may be a function.
          int length = operands.length;
          assertTrue(length > 0 && length <= 3);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          if (length == 1) {
            return new StringValue(str);
          }
          String search = EvalUtils.toStringValue(operands[1]);
          JsValue replacement = Constants.UNDEFINED;
          if (length >= 3) {
            replacement = operands[2];
          }
          // The search is a plain substring lookup, not a regex, and only the first occurrence is
          // replaced.
          int index = str.indexOf(search);
          if (index == -1) {
            return new StringValue(str);
          }
          if (replacement instanceof FunctionValue) {
            JsValueFunction function = ((FunctionValue) replacement).function;
            // A function replacement receives the matched text, its index and the whole string,
            // and its result is converted with toStringValue.
            replacement = function.invoke(
                ctx, new StringValue(search), new NumberValue((double) index), new StringValue(str));
          }
          String replacementText = EvalUtils.toStringValue(replacement);
          // For example, "a-b-c" with "-" replaced by "+" finds index 1 and yields "a" + "+" +
          // "b-c", which is "a+b-c". A missing replacement is UNDEFINED converted to text.
          return new StringValue(StringBuilderHelper.combine(
              str.substring(0, index), replacementText, str.substring(search.length() + index)));
        }
      case 26:
        {
          // String search.
          int length = operands.length;
          assertTrue(length == 1 || length == 2);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          Matcher matcher = Pattern.compile(
              length >= 2 ? EvalUtils.toStringValue(operands[1]) : "").matcher(str);
          // Returns the start of the first regex match, or -1 when there is none; an empty pattern
          // matches at 0.
          if (matcher.find()) {
            return new NumberValue((double) matcher.start());
          }
          return new NumberValue(-1.0);
        }
      case 27:
        {
          // String slice; negative positions count from the end.
          int length = operands.length;
          assertTrue(length > 0 && length <= 3);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          double start = length < 2 ? 0.0 : EvalUtils.toInteger(operands[1]);
          double end = str.length();
          if (length == 3) {
            JsValue endValue = operands[2];
            if (endValue != Constants.UNDEFINED) {
              end = EvalUtils.toInteger(endValue);
            }
          }
          // Negative positions count back from the end. For "hello" with start -3, from is max(5 -
          // 3, 0) = 2 and end stays 5, so to is 5 and the result is "llo".
          int from = (int) (start < 0.0
              ? Math.max(str.length() + start, 0.0)
              : Math.min(start, str.length()));
          // An end before from gives a span of zero, so to equals from. For example, slice(3, 1)
          // on "hello" returns "".
          int to = Math.max(0,
              (int) (end < 0.0 ? Math.max(str.length() + end, 0.0) : Math.min(end, str.length()))
                  - from) + from;
          return new StringValue(str.substring(from, to));
        }
      case 28:
        {
          // String split.
          int length = operands.length;
          assertTrue(length == 1 || length == 2);
          assertTrue(operands[0] instanceof StringValue);
          ArrayList<JsValue> parts = new ArrayList<>();
          if (length == 1) {
            // Without a separator the result is a one-element array holding the original string
            // value itself.
            parts.add(operands[0]);
          } else {
            String str = ((StringValue) operands[0]).value;
            String separator = EvalUtils.toStringValue(operands[1]);
            boolean empty = separator.isEmpty();
            // String.split treats the separator as a regex. Limit -1 keeps trailing empty pieces,
            // so "a,b," split on "," gives ["a", "b", ""], while an empty separator uses limit 0.
            String[] pieces = str.split(separator, empty ? 0 : -1);
            int first = 0;
            // An empty separator yields a leading empty piece that is skipped.
            if (empty && pieces.length > 0 && pieces[0].isEmpty()) {
              first = 1;
            }
            for (int i = first; i < pieces.length; i++) {
              parts.add(new StringValue(pieces[i]));
            }
          }
          return new ArrayValue(parts);
        }
      default:
        {
          // String substring; the bounds are clamped and may be given in either order.
          assertTrue(operands.length > 0 && operands.length <= 3);
          assertTrue(operands[0] instanceof StringValue);
          String str = ((StringValue) operands[0]).value;
          JsValue startValue = operands.length < 2 ? Constants.UNDEFINED : operands[1];
          // A missing start is UNDEFINED passed to toInteger.
          int start = (int) EvalUtils.toInteger(startValue);
          int end = str.length();
          if (operands.length == 3) {
            if (operands[2] != Constants.UNDEFINED) {
              end = (int) EvalUtils.toInteger(
                  EvalUtils.evaluate(ctx, operands[2]));
            }
          }
          // Both bounds are clamped to 0 to length and then ordered. For example, "hello" with 4
          // and 1 becomes substring(1, 4), which is "ell".
          int start2 = Math.min(Math.max(start, 0), str.length());
          int end2 = Math.min(Math.max(end, 0), str.length());
          return new StringValue(str.substring(Math.min(start2, end2), Math.max(start2, end2)));
        }
    }
  }
}
