/*
 * Implements the value rules of a small interpreted language whose programs arrive as JSON. It
 * parses macros, statements, values and rules into trees of Value objects, and converts between
 * host Java/Android objects and those values. It provides JavaScript-style coercion, comparison
 * and truthiness. Parsing runs parseMacro to parseStatement to toValue and builds ReferenceValue
 * trees, which evaluate and evaluateBlock later resolve through evaluateFunctionCall against an
 * EvalContext. The class also holds logging helpers gated by Log.isLoggable, crash reporting,
 * index checks built on formatMessage, hex conversion, and one lazily created executor kept in a
 * volatile static field.
 */
package app.eval;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.billing.BoundedCache;
import check.Assert;
import content.ContentScope;
import crash.CrashReporter;
import app.shared.MultiTypeHolder;
import app.logging.CsLogger;
import runtime.EvalContext;
import strings.StringBuilderHelper;
import text.TextConcat;
import threads.ThreadFactoryImpl;

public abstract class EvalUtils {
    public static final BoundedCache stringCache = new BoundedCache(25);
    public static final CsLogger valueCache = new CsLogger(25);
    /**
     * Volatile so that the double-checked locking in getExecutor never hands another thread a
     * partly constructed executor.
     */
    public static volatile ContextExecutor executor;

    /**
     * Runs each statement in order and stops at the first control signal that isNullish reports
     * (break, continue or a return-flagged value). It returns that signal so an enclosing loop or
     * function can act on it; when no signal occurs it returns UNDEFINED. The cast is sound
     * because isNullish is true only for SpecialValue instances.
     */
    public static SpecialValue evaluateBlock(EvalContext context0, ArrayList<Value> arrayList0) {
        for (Value value0 : arrayList0) {
            // Every element must be an unevaluated statement, so a bare literal in a block fails
            // this assertion.
            Assert.isTrue(value0 instanceof ReferenceValue);
            Value value1 = EvalUtils.evaluate(context0, value0);
            if(EvalUtils.isNullish(value1)) {
                return (SpecialValue)value1;
            }
        }
        return SpecialValue.UNDEFINED;
    }

    /**
     * Reads the array form [name, arg1, arg2, ...], where element 0 is the function name. For
     * example, ["add", 1, ["get", "x"]] becomes ReferenceValue("add", [NumberValue 1.0,
     * ReferenceValue("get", [StringValue "x"])]).
     */
    public static ReferenceValue parseStatement(JSONArray jSONArray0) throws JSONException {
        Assert.isTrue(jSONArray0.length() > 0);
        String s = jSONArray0.getString(0);
        ArrayList arrayList0 = new ArrayList();
        for(int i = 1; i < jSONArray0.length(); ++i) {
            Object object0 = jSONArray0.get(i);
            if(object0 instanceof JSONArray) {
                // Empty nested arrays are dropped entirely, so the arguments after them move up
                // one position.
                if(((JSONArray)object0).length() != 0) {
                    arrayList0.add(EvalUtils.parseStatement(((JSONArray)object0)));
                }
            }
            else if(object0 == JSONObject.NULL) {
                arrayList0.add(SpecialValue.NULL);
            }
            else {
                arrayList0.add(EvalUtils.toValue(object0));
            }
        }
        return new ReferenceValue(s, arrayList0);
    }

    /**
     * Loose equality. When the type names match, values compare directly, with NaN never equal,
     * even to itself, and objects compared by identity. Otherwise null and undefined equal each
     * other, and the remaining cases coerce one side and recurse. Example: "1" == true turns true
     * into 1, then "1" into 1, giving true.
     */
    public static boolean abstractEqualityCompare(Value value0, Value value1) {
        Assert.isTrue(value0 != null);
        Assert.isTrue(value1 != null);
        if(EvalUtils.isIllegalType(value0)) {
            throw new IllegalArgumentException(EvalUtils.illegalTypeMessage("Illegal type given to abstractEqualityCompare: ", value0));
        }
        if(EvalUtils.isIllegalType(value1)) {
            throw new IllegalArgumentException(EvalUtils.illegalTypeMessage("Illegal type given to abstractEqualityCompare: ", value1));
        }
        String s = EvalUtils.typeName(value0);
        String s1 = EvalUtils.typeName(value1);
        if(s.equals(s1)) {
            switch(s) {
                case "Null":
                case "Undefined": {
                    return true;
                }
                case "Number": {
                    double f = ((NumberValue)value0).value;
                    double f1 = ((NumberValue)value1).value;
                    return !Double.isNaN(f) && !Double.isNaN(f1) && f == f1;
                }
                case "String": {
                    return ((StringValue)value0).value.equals(((StringValue)value1).value);
                }
                case "Boolean": {
                    return ((BooleanValue)value0).value.equals(((BooleanValue)value1).value);
                }
                // typeName reports arrays, functions and objects all as "Object", so these compare
                // by reference. Two distinct arrays with equal contents are unequal.
                case "Object": {
                    return value0 == value1;
                }
                default: {
                    return false;
                }
            }
        }
        // Reached only for differing types, so null == undefined is true. Null compared with 0 or
        // "" matches none of the later rules and ends false.
        if(value0 == SpecialValue.UNDEFINED || value0 == SpecialValue.NULL) {
            if(value1 == SpecialValue.UNDEFINED || value1 == SpecialValue.NULL) {
                return true;
            }
        }
        if(s.equals("Number") && s1.equals("String")) {
            return EvalUtils.abstractEqualityCompare(value0, new NumberValue(EvalUtils.toNumber(value1)));
        }
        if(s.equals("String") && s1.equals("Number")) {
            return EvalUtils.abstractEqualityCompare(new NumberValue(EvalUtils.toNumber(value0)), value1);
        }
        // A boolean operand is always converted to a number first, whatever the other side is. So
        // true == "1" becomes 1 == "1", then 1 == 1.
        if(s.equals("Boolean")) {
            return EvalUtils.abstractEqualityCompare(new NumberValue(EvalUtils.toNumber(value0)), value1);
        }
        if(s1.equals("Boolean")) {
            return EvalUtils.abstractEqualityCompare(value0, new NumberValue(EvalUtils.toNumber(value1)));
        }
        // The object side becomes its string form, so the array [1,2] equals "1,2".
        if(s.equals("String") || s.equals("Number")) {
            if(s1.equals("Object")) {
                return EvalUtils.abstractEqualityCompare(value0, new StringValue(EvalUtils.toStringValue(value1)));
            }
        }
        if(s.equals("Object") && (s1.equals("String") || s1.equals("Number"))) {
            return EvalUtils.abstractEqualityCompare(new StringValue(EvalUtils.toStringValue(value0)), value1);
        }
        return false;
    }

    public static void logWarning(String s) {
        // Level 5 is Log.WARN in android.util.Log.
        if(EvalUtils.isLoggable(5)) {
            Log.w("GoogleTagManager", s);
        }
    }

    public static void logWarningWithException(Exception exception0, String s) {
        if(EvalUtils.isLoggable(5)) {
            Log.w("GoogleTagManager", s, exception0);
        }
    }

    /**
     * Tests for control-flow signals: the BREAK and CONTINUE singletons, or any SpecialValue whose
     * isReturn flag is set. UNDEFINED and NULL match only when that flag is set on them.
     */
    public static boolean isNullish(Value value0) {
        return value0 == SpecialValue.CONTINUE || value0 == SpecialValue.BREAK || value0 instanceof SpecialValue && ((SpecialValue)value0).isReturn;
    }

    /**
     * Returns whether value0 < value1. Arrays, objects and functions become strings first. Two
     * strings compare by String.compareTo, that is by UTF-16 code units, so "10" < "9" is true.
     * Every other pairing compares numerically, so "10" < 9 is false, and any NaN operand gives
     * false.
     */
    public static boolean abstractRelationalCompare(Value value0, Value value1) {
        Assert.isTrue(value0 != null);
        Assert.isTrue(value1 != null);
        if(EvalUtils.isIllegalType(value0)) {
            throw new IllegalArgumentException(EvalUtils.illegalTypeMessage("Illegal type given to abstractRelationalCompare: ", value0));
        }
        if(EvalUtils.isIllegalType(value1)) {
            throw new IllegalArgumentException(EvalUtils.illegalTypeMessage("Illegal type given to abstractRelationalCompare: ", value1));
        }
        if(value0 instanceof ObjectValue || value0 instanceof ArrayValue || value0 instanceof FunctionValue) {
            value0 = new StringValue(EvalUtils.toStringValue(value0));
        }
        if(value1 instanceof ObjectValue || value1 instanceof ArrayValue || value1 instanceof FunctionValue) {
            value1 = new StringValue(EvalUtils.toStringValue(value1));
        }
        if(value0 instanceof StringValue && value1 instanceof StringValue) {
            return ((StringValue)value0).value.compareTo(((StringValue)value1).value) < 0;
        }
        double f = EvalUtils.toNumber(value0);
        double f1 = EvalUtils.toNumber(value1);
        if(!Double.isNaN(f) && !Double.isNaN(f1)) {
            // Java's == treats -0.0 and 0.0 as equal, so the first test already catches every
            // pairing of signed zeros. Double.compare would otherwise put -0.0 before 0.0 and
            // report "less".
            if(f == 0D && f1 == 0D || f == (-0D) && f1 == 0D) {
                return false;
            }
            // Nothing is less than anything when the left side is +Infinity, including a right
            // side of +Infinity.
            if(f == (1D / 0D)) {
                return false;
            }
            // Any left value other than +Infinity, which the test above handled, is below
            // +Infinity.
            if(f1 == (1D / 0D)) {
                return true;
            }
            if(f1 == (-1D / 0D)) {
                return false;
            }
            if(f == (-1D / 0D)) {
                return true;
            }
            // Only finite, non-NaN values that are not both zero reach this line.
            return Double.compare(f, f1) < 0;
        }
        return false;
    }

    /**
     * False for undefined, null, false, both zeros, NaN and the empty string. Statements and
     * control signals throw. Every other value is true, including objects, arrays, functions, "0"
     * and "false".
     */
    public static boolean isTruthy(Value value0) {
        Assert.isTrue(value0 != null);
        if(value0 != SpecialValue.UNDEFINED && value0 != SpecialValue.NULL) {
            if(value0 instanceof BooleanValue) {
                return ((BooleanValue)value0).value;
            }
            if(value0 instanceof NumberValue) {
                Double f = ((NumberValue)value0).value;
                if(f == 0D || f == (-0D) || Double.isNaN(((double)f))) {
                    return false;
                }
            }
            else if(value0 instanceof StringValue) {
                if(((StringValue)value0).value.isEmpty()) {
                    return false;
                }
            }
            else if(EvalUtils.isIllegalType(value0)) {
                throw new IllegalArgumentException(EvalUtils.illegalTypeMessage("Illegal type given to isTruthy: ", value0));
            }
            return true;
        }
        return false;
    }

    /**
     * Arrays, objects, functions and statements are not primitive. evaluate relies on this to pass
     * literals through unchanged.
     */
    public static boolean isPrimitive(Value value0) {
        return value0 instanceof BooleanValue || value0 instanceof NumberValue || value0 instanceof StringValue || value0 == SpecialValue.NULL || value0 == SpecialValue.UNDEFINED;
    }

    /**
     * Same per-type comparison as abstractEqualityCompare but with no coercion: differing type
     * names are always unequal. So 1 === "1" and null === undefined are both false.
     */
    public static boolean strictEqualityCompare(Value value0, Value value1) {
        Assert.isTrue(value0 != null);
        Assert.isTrue(value1 != null);
        if(EvalUtils.isIllegalType(value0)) {
            throw new IllegalArgumentException(EvalUtils.illegalTypeMessage("Illegal type given to strictEqualityCompare: ", value0));
        }
        if(EvalUtils.isIllegalType(value1)) {
            throw new IllegalArgumentException(EvalUtils.illegalTypeMessage("Illegal type given to strictEqualityCompare: ", value1));
        }
        String s = EvalUtils.typeName(value0);
        if(s.equals(EvalUtils.typeName(value1))) {
            switch(s) {
                case "Null": 
                case "Undefined": {
                    return true;
                }
                case "Number": {
                    double f = ((NumberValue)value0).value;
                    double f1 = ((NumberValue)value1).value;
                    return !Double.isNaN(f) && !Double.isNaN(f1) && f == f1;
                }
                case "Object": {
                    return value0 == value1;
                }
                case "String": {
                    return ((StringValue)value0).value.equals(((StringValue)value1).value);
                }
                case "Boolean": {
                    return ((BooleanValue)value0).value.equals(((BooleanValue)value1).value);
                }
            }
        }
        return false;
    }

    /**
     * Any value not matched here reports "Object", including arrays, functions, statements and
     * control signals. The comparison methods screen out the last two with isIllegalType before
     * calling this.
     */
    public static String typeName(Value value0) {
        if(value0 == SpecialValue.UNDEFINED) {
            return "Undefined";
        }
        if(value0 == SpecialValue.NULL) {
            return "Null";
        }
        if(value0 instanceof BooleanValue) {
            return "Boolean";
        }
        if(value0 instanceof NumberValue) {
            return "Number";
        }
        if(value0 instanceof StringValue) {
            return "String";
        }
        return "Object";
    }

    /**
     * Unevaluated statements and control signals other than UNDEFINED and NULL cannot be operands
     * of the conversion and comparison methods.
     */
    public static boolean isIllegalType(Value value0) {
        if(!(value0 instanceof ReferenceValue)) {
            return value0 instanceof SpecialValue && value0 != SpecialValue.UNDEFINED && value0 != SpecialValue.NULL;
        }
        return true;
    }

    public static String illegalTypeMessage(String s, Value value0) {
        return StringBuilderHelper.join(s, value0.toString(), ".");
    }

    /**
     * Truncates toward zero after numeric conversion. NaN gives 0, and zeros and infinities come
     * back unchanged. Example: -3.7 gives signum -1 times floor(3.7) = 3, which is -3.0; "abc"
     * converts to NaN and gives 0.
     */
    public static double toInteger(Value value0) {
        double f = EvalUtils.toNumber(value0);
        if(Double.isNaN(f)) {
            return 0D;
        }
        if(f == 0D || f == (-0D) || Double.isInfinite(f)) {
            return f;
        }
        double f1 = Math.signum(f);
        return (((double)f1)) * ((double)Math.floor(Math.abs(f)));
    }

    /**
     * Builds a Bundle from named values: strings, booleans and numbers (as doubles) are stored
     * directly, and ObjectValue maps become nested Bundles recursively. A null map returns null.
     */
    public static Bundle toBundle(Map<String, Value> map0) {
        if(map0 == null) {
            return null;
        }
        Bundle bundle0 = new Bundle(map0.size());
        for(Object object0: map0.entrySet()) {
            if(((Entry)object0).getValue() instanceof StringValue) {
                bundle0.putString(((String)((Entry)object0).getKey()), ((StringValue)((Entry)object0).getValue()).value);
            }
            else if(((Entry)object0).getValue() instanceof BooleanValue) {
                bundle0.putBoolean(((String)((Entry)object0).getKey()), ((BooleanValue)((Entry)object0).getValue()).value);
            }
            else if(((Entry)object0).getValue() instanceof NumberValue) {
                bundle0.putDouble(((String)((Entry)object0).getKey()), ((NumberValue)((Entry)object0).getValue()).value);
            }
            else {
                // Arrays, null, undefined and functions all land here and abort the whole
                // conversion, naming the offending key.
                if(!(((Entry)object0).getValue() instanceof ObjectValue)) {
                    throw new IllegalArgumentException(String.format("Invalid param type for key \'%s\'. Only boolean, double and string types and maps of thereof are supported.", ((Entry)object0).getKey()));
                }
                bundle0.putBundle(((String)((Entry)object0).getKey()), EvalUtils.toBundle(((ObjectValue)((Entry)object0).getValue()).properties));
            }
        }
        return bundle0;
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String formatMessage(String s, Object... arr_object) {
        int i;
        for(i = 0; true; ++i) {
            if(i >= arr_object.length) {
                break;
            }
            String s1;
            if(arr_object[i] == null) {
                s1 = "null";
            }
            else {
                try {
                    s1 = arr_object[i].toString();
                }
                catch(Exception exception0) {
                    String s2 = StringBuilderHelper.join(arr_object[i].getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arr_object[i])));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(s2), exception0);
                    s1 = TextConcat.concat("<", s2, " threw ", exception0.getClass().getName(), ">");
                }
            }
            // Writes the string back into the caller's array, so a caller that passes an explicit
            // array sees its elements replaced.
            arr_object[i] = s1;
        }
        // The initial capacity allows about 16 characters per argument, which saves regrowing the
        // builder in the common case.
        StringBuilder stringBuilder0 = new StringBuilder(s.length() + arr_object.length * 16);
        int j = 0;
        int i1;
        for(i1 = 0; i1 < arr_object.length; ++i1) {
            int j1 = s.indexOf("%s", j);
            if(j1 == -1) {
                break;
            }
            stringBuilder0.append(s, j, j1);
            stringBuilder0.append(arr_object[i1]);
            // Moves past the two-character placeholder so the next search starts after it.
            j = j1 + 2;
        }
        stringBuilder0.append(s, j, s.length());
        // True only when the template ran out of "%s" placeholders before the arguments ran out.
        if(i1 < arr_object.length) {
            stringBuilder0.append(" [");
            stringBuilder0.append(arr_object[i1]);
            for(int k1 = i1 + 1; k1 < arr_object.length; ++k1) {
                stringBuilder0.append(", ");
                stringBuilder0.append(arr_object[k1]);
            }
            stringBuilder0.append(']');
        }
        return stringBuilder0.toString();
    }

    /**
     * Emits two uppercase hex digits per byte, so {0x0A, (byte)0xFF} gives "0AFF". An empty array
     * gives "".
     */
    public static String toHexString(byte[] arr_b) {
        StringBuilder stringBuilder0 = new StringBuilder();
        for(int i = 0; i < arr_b.length; ++i) {
            // Masking undoes sign extension, so the byte 0xFF (which is -1) becomes 255 rather
            // than a negative int.
            int j = arr_b[i] & 0xFF;
            // Values below 0x10 would print as a single digit, so a leading zero keeps every byte
            // two characters wide.
            if((j & 0xF0) == 0) {
                stringBuilder0.append("0");
            }
            stringBuilder0.append(Integer.toHexString(j));
        }
        return stringBuilder0.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * Double-checked locking builds the executor once. Only the first caller's Context is
     * captured, and the argument is ignored once the executor exists.
     */
    public static ExecutorService getExecutor(Context context0) {
        if(EvalUtils.executor == null) {
            synchronized(EvalUtils.class) {
                if(EvalUtils.executor == null) {
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    EvalUtils.executor = new ContextExecutor(context0, new LinkedBlockingQueue(), new ThreadFactoryImpl(1));
                }
            }
        }
        return EvalUtils.executor;
    }

    // Accepts either an object with name/params/instructions or the array form [_, name, [_, params...], instructions...].
    public static Macro parseMacro(Object object0) throws JSONException {
        String s;
        JSONArray params;
        JSONArray instructions;
        if(object0 instanceof JSONObject) {
            JSONObject jSONObject0 = (JSONObject)object0;
            s = jSONObject0.getString("name");
            params = jSONObject0.getJSONArray("params");
            instructions = jSONObject0.getJSONArray("instructions");
        }
        else {
            if(!(object0 instanceof JSONArray)) {
                throw new IllegalArgumentException("invalid JSON in runtime section");
            }
            JSONArray jSONArray0 = (JSONArray)object0;
            Assert.isTrue(jSONArray0.length() >= 3);
            s = jSONArray0.getString(1);
            JSONArray jSONArray1 = jSONArray0.getJSONArray(2);
            params = new JSONArray();
            for(int i = 1; i < jSONArray1.length(); ++i) {
                Assert.isTrue(jSONArray1.get(i) instanceof String);
                params.put(jSONArray1.get(i));
            }
            instructions = new JSONArray();
            for(int i1 = 3; i1 < jSONArray0.length(); ++i1) {
                instructions.put(jSONArray0.get(i1));
            }
        }
        ArrayList arrayList0 = new ArrayList();
        for(int i2 = 0; i2 < params.length(); ++i2) {
            arrayList0.add(params.getString(i2));
        }
        ArrayList arrayList1 = new ArrayList();
        for(int i3 = 0; i3 < instructions.length(); ++i3) {
            JSONArray jSONArray2 = instructions.getJSONArray(i3);
            // Empty instruction arrays are skipped, matching how parseStatement drops empty nested
            // arrays.
            if(jSONArray2.length() != 0) {
                arrayList1.add(EvalUtils.parseStatement(jSONArray2));
            }
        }
        return new Macro(s, arrayList0, arrayList1);
    }

    /**
     * Each entry is [keyword, index, ...]. "if" and "unless" indices select from arrayList1, and
     * "add" and "block" indices select from arrayList0. Example: ["if", 0, 2] adds elements 0 and
     * 2 of arrayList1 to the first list. An index outside a list throws IndexOutOfBoundsException
     * from ArrayList.get.
     */
    public static RuleSet parseRules(JSONArray jSONArray0, ArrayList<ConfirmPlanDetailsPayGStrings> arrayList0, ArrayList<ConfirmPlanDetailsPayGStrings> arrayList1) throws JSONException, ParseException {
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        for(int i = 0; i < jSONArray0.length(); ++i) {
            JSONArray jSONArray1 = jSONArray0.getJSONArray(i);
            if(jSONArray1.getString(0).equals("if")) {
                for(int i1 = 1; i1 < jSONArray1.length(); ++i1) {
                    arrayList2.add(arrayList1.get(jSONArray1.getInt(i1)));
                }
            }
            else if(jSONArray1.getString(0).equals("unless")) {
                for(int i2 = 1; i2 < jSONArray1.length(); ++i2) {
                    arrayList3.add(arrayList1.get(jSONArray1.getInt(i2)));
                }
            }
            else if(jSONArray1.getString(0).equals("add")) {
                for(int i3 = 1; i3 < jSONArray1.length(); ++i3) {
                    arrayList4.add(arrayList0.get(jSONArray1.getInt(i3)));
                }
            }
            else if(jSONArray1.getString(0).equals("block")) {
                for(int i4 = 1; i4 < jSONArray1.length(); ++i4) {
                    arrayList5.add(arrayList0.get(jSONArray1.getInt(i4)));
                }
            }
            else {
                // Any other keyword is logged and aborts the whole rule set, so no partial RuleSet
                // is returned.
                String s = "Unknown Rule property: " + String.valueOf(jSONArray1.getString(0));
                EvalUtils.logError(s);
                throw new ParseException(s);
            }
        }
        return new RuleSet(arrayList2, arrayList3, arrayList4, arrayList5);
    }

    /**
     * Maps host objects to values. Null becomes NULL and an existing Value passes through
     * unchanged. Boxed integers and floats become double-valued numbers, and a long beyond 2^53
     * loses precision in that conversion. Lists and maps convert element by element, recursively.
     */
    public static Value toValue(Object object0) {
        if(object0 == null) {
            return SpecialValue.NULL;
        }
        if(object0 instanceof Value) {
            return (Value)object0;
        }
        if(object0 instanceof Boolean) {
            return new BooleanValue(((Boolean)object0));
        }
        if(object0 instanceof Short) {
            return new NumberValue(((double)(((Short)object0))));
        }
        if(object0 instanceof Integer) {
            return new NumberValue(((double)(((Integer)object0))));
        }
        if(object0 instanceof Long) {
            return new NumberValue(((double)(((Long)object0))));
        }
        if(object0 instanceof Float) {
            return new NumberValue(((double)(((Float)object0))));
        }
        if(object0 instanceof Double) {
            return new NumberValue(((Double)object0));
        }
        // Bytes become strings rather than numbers, so the Byte 65 becomes "65".
        if(object0 instanceof Byte) {
            return new StringValue(object0.toString());
        }
        if(object0 instanceof Character) {
            return new StringValue(object0.toString());
        }
        if(object0 instanceof String) {
            return new StringValue(((String)object0));
        }
        if(object0 instanceof List) {
            ArrayList arrayList0 = new ArrayList();
            for(Object object1: ((List)object0)) {
                arrayList0.add(EvalUtils.toValue(object1));
            }
            return new ArrayValue(arrayList0);
        }
        if(object0 instanceof Map) {
            HashMap hashMap0 = new HashMap();
            for(Object object2: ((Map)object0).entrySet()) {
                // Map keys must be strings because ObjectValue properties are keyed by name.
                Assert.isTrue(((Entry)object2).getKey() instanceof String);
                hashMap0.put(((String)((Entry)object2).getKey()), EvalUtils.toValue(((Entry)object2).getValue()));
            }
            return new ObjectValue(hashMap0);
        }
        if(object0 instanceof Bundle) {
            HashMap hashMap1 = new HashMap();
            for(Object object3: ((Bundle)object0).keySet()) {
                hashMap1.put(((String)object3), EvalUtils.toValue(((Bundle)object0).get(((String)object3))));
            }
            return new ObjectValue(hashMap1);
        }
        // Any other class, JSONObject and JSONArray included, is rejected.
        throw new UnsupportedOperationException("Type not supported: " + String.valueOf(object0.getClass()));
    }

    public static void logErrorWithException(String s, Throwable throwable0) {
        // Level 6 is Log.ERROR in android.util.Log.
        if(EvalUtils.isLoggable(6)) {
            Log.e("GoogleTagManager", s, throwable0);
        }
    }

    /**
     * Logs the message and throwable at error level, then passes the throwable to CrashReporter
     * together with the Context.
     */
    public static void reportCrashWithException(String s, Throwable throwable0, Context context0) {
        EvalUtils.logErrorWithException(s, throwable0);
        CrashReporter.report(context0, throwable0);
        EvalUtils.logVerbose("Failed to report crash");
    }

    /**
     * Inverse of toHexString. It accepts upper- and lower-case digits because Character.digit with
     * radix 16 accepts both. Example: "0aFF" gives {0x0A, (byte)0xFF}; "" gives an empty array.
     */
    public static byte[] hexToBytes(String s) {
        if(s.length() % 2 != 0) {
            throw new IllegalArgumentException("purported base16 string has odd number of characters");
        }
        byte[] arr_b = new byte[s.length() / 2];
        for(int i = 0; i < s.length(); i += 2) {
            int v = Character.digit(s.charAt(i), 16);
            int v1 = Character.digit(s.charAt(i + 1), 16);
            if(v == -1 || v1 == -1) {
                throw new IllegalArgumentException("purported base16 string has illegal char");
            }
            // The first character is the high nibble: "F" then "F" gives (15 << 4) + 15 = 255,
            // stored as the byte -1.
            arr_b[i / 2] = (byte)((v << 4) + v1);
        }
        return arr_b;
    }

    /**
     * Numeric addition only; strings are never concatenated. "1" and "2" convert to 1 and 2 and
     * give 3.0. NaN on either side gives NaN, and +Infinity plus -Infinity gives NaN.
     */
    public static double addValues(Value value0, Value value1) {
        Assert.isTrue(value0 != null);
        Assert.isTrue(value1 != null);
        double f = EvalUtils.toNumber(value0);
        double f1 = EvalUtils.toNumber(value1);
        if(Double.isNaN(f) || Double.isNaN(f1)) {
            return Double.NaN;
        }
        if(f == (1D / 0D) && f1 == (-1D / 0D) || f == (-1D / 0D) && f1 == (1D / 0D)) {
            return Double.NaN;
        }
        if(Double.isInfinite(f) && !Double.isInfinite(f1)) {
            return f;
        }
        if(!Double.isInfinite(f) && Double.isInfinite(f1)) {
            return f1;
        }
        return f + f1;
    }

    /**
     * Turns a JSON value into a MultiTypeHolder tagged with a type code: string 1, list 2, map 3,
     * macro reference 4, integer 6, template 7, boolean 8. Numbers that org.json stores as Long or
     * Double, and JSONObjects, are rejected with ParseException.
     */
    public static MultiTypeHolder parseValue(Object object0, ArrayList<Macro> arrayList0) throws JSONException, ParseException {
        if(object0 instanceof JSONArray) {
            JSONArray jSONArray0 = (JSONArray)object0;
            String s = jSONArray0.getString(0);
            // Parses the wrapped value, then appends each trailing integer to that holder's
            // tertiary list. ["escape", "x", 3, 5] yields the type-1 holder for "x" with 3 and 5
            // appended.
            if(s.equals("escape")) {
                MultiTypeHolder multiTypeHolder0 = EvalUtils.parseValue(jSONArray0.get(1), arrayList0);
                for(int i2 = 2; i2 < jSONArray0.length(); ++i2) {
                    int i3 = jSONArray0.getInt(i2);
                    ((ArrayList)multiTypeHolder0.tertiary).add(Integer.valueOf(i3));
                }
                return multiTypeHolder0;
            }
            if(s.equals("list")) {
                ArrayList arrayList1 = new ArrayList();
                for(int i1 = 1; i1 < jSONArray0.length(); ++i1) {
                    arrayList1.add(EvalUtils.parseValue(jSONArray0.get(i1), arrayList0).buildRequest());
                }
                return new MultiTypeHolder(2, arrayList1);
            }
            if(s.equals("map")) {
                HashMap hashMap0 = new HashMap();
                // Entries alternate key, value. An odd number of entries after "map" makes get(i +
                // 1) throw JSONException.
                for(int i = 1; i < jSONArray0.length(); i += 2) {
                    hashMap0.put(EvalUtils.parseValue(jSONArray0.get(i), arrayList0).buildRequest(), EvalUtils.parseValue(jSONArray0.get(i + 1), arrayList0).buildRequest());
                }
                return new MultiTypeHolder(3, hashMap0);
            }
            if(s.equals("macro")) {
                // The index points into the macro list passed in, so the macros must be parsed
                // before any value that refers to them.
                int i4 = jSONArray0.getInt(1);
                return new MultiTypeHolder(4, arrayList0.get(i4));
            }
            if(s.equals("template")) {
                ArrayList arrayList2 = new ArrayList();
                for(int i5 = 1; i5 < jSONArray0.length(); ++i5) {
                    arrayList2.add(EvalUtils.parseValue(jSONArray0.get(i5), arrayList0).buildRequest());
                }
                return new MultiTypeHolder(7, arrayList2);
            }
            String s1 = "Invalid value type: " + String.valueOf(object0);
            EvalUtils.logError(s1);
            throw new ParseException(s1);
        }
        if(object0 instanceof Boolean) {
            return new MultiTypeHolder(8, object0);
        }
        if(object0 instanceof Integer) {
            return new MultiTypeHolder(6, object0);
        }
        if(object0 instanceof String) {
            return new MultiTypeHolder(1, object0);
        }
        String s2 = "Invalid value type: " + String.valueOf(object0);
        EvalUtils.logError(s2);
        throw new ParseException(s2);
    }

    /**
     * Literals, functions, arrays and objects come back as they are, and their contents are not
     * evaluated. A statement is run once through evaluateFunctionCall, and anything else, such as
     * a control signal, is rejected.
     */
    public static Value evaluate(EvalContext context0, Value value0) {
        Assert.checkNotNull(value0);
        if(!EvalUtils.isPrimitive(value0) && !(value0 instanceof FunctionValue) && !(value0 instanceof ArrayValue) && !(value0 instanceof ObjectValue)) {
            if(!(value0 instanceof ReferenceValue)) {
                throw new UnsupportedOperationException("Attempting to evaluate unknown type");
            }
            value0 = EvalUtils.evaluateFunctionCall(context0, ((ReferenceValue)value0));
        }
        if(value0 == null) {
            throw new IllegalArgumentException("AbstractType evaluated to Java null");
        }
        // Only one level is resolved. A function that returns another unevaluated statement makes
        // this call throw instead of evaluating it again.
        if(value0 instanceof ReferenceValue) {
            throw new IllegalArgumentException("AbstractType evaluated to illegal type Statement.");
        }
        return value0;
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first bound that is wrong.
     * Example: (2, 1, 5) passes both bound checks and reports "end index (1) must not be less than
     * start index (2)".
     */
    public static void checkRange(int start, int end, int size) {
        String badIndexMessage2;
        if(start < 0 || end < start || end > size) {
            if(start < 0 || start > size) {
                badIndexMessage2 = EvalUtils.badIndexMessage("start index", start, size);
            }
            else if(end < 0 || end > size) {
                badIndexMessage2 = EvalUtils.badIndexMessage("end index", end, size);
            }
            else {
                badIndexMessage2 = EvalUtils.formatMessage("end index (%s) must not be less than start index (%s)", new Object[]{end, start});
            }
            throw new IndexOutOfBoundsException(badIndexMessage2);
        }
    }

    /**
     * Valid when 0 <= index < size. Example: index 5 with size 5 gives "index (5) must be less
     * than size (5)", and index -1 gives "index (-1) must not be negative".
     */
    public static void checkIndex(int index, int size) {
        String badIndexMessage2;
        if(index < 0 || index >= size) {
            if(index >= 0) {
                if(size < 0) {
                    throw new IllegalArgumentException(ContentScope.negativeSize(size, "negative size: "));
                }
                badIndexMessage2 = EvalUtils.formatMessage("%s (%s) must be less than size (%s)", new Object[]{"index", index, size});
            }
            else {
                badIndexMessage2 = EvalUtils.formatMessage("%s (%s) must not be negative", new Object[]{"index", index});
            }
            throw new IndexOutOfBoundsException(badIndexMessage2);
        }
    }

    /**
     * A negative index is reported before the size is checked, so a negative size is only rejected
     * when the index itself is non-negative.
     */
    public static String badIndexMessage(String name, int index, int size) {
        if(index < 0) {
            return EvalUtils.formatMessage("%s (%s) must not be negative", new Object[]{name, index});
        }
        if(size < 0) {
            throw new IllegalArgumentException(ContentScope.negativeSize(size, "negative size: "));
        }
        return EvalUtils.formatMessage("%s (%s) must not be greater than size (%s)", new Object[]{name, index, size});
    }

    /**
     * Logs at warning level, then reports a RuntimeException that carries the message.
     */
    public static void reportWarningCrash(Context context0, String s) {
        EvalUtils.logWarning(s);
        CrashReporter.report(context0, new RuntimeException(s));
        EvalUtils.logVerbose("Failed to report crash");
    }

    /**
     * Same as reportWarningCrash, but logs at error level.
     */
    public static void reportCrash(Context context0, String s) {
        EvalUtils.logError(s);
        CrashReporter.report(context0, new RuntimeException(s));
        EvalUtils.logVerbose("Failed to report crash");
    }

    public static void logError(String s) {
        if(EvalUtils.isLoggable(6)) {
            Log.e("GoogleTagManager", s);
        }
    }

    public static void logVerbose(String s) {
        // Level 2 is Log.VERBOSE and level 4 is Log.INFO in android.util.Log.
        if(EvalUtils.isLoggable(2)) {
            Log.v("GoogleTagManager", s);
        }
    }

    public static void logInfo(String s) {
        if(EvalUtils.isLoggable(4)) {
            Log.i("GoogleTagManager", s);
        }
    }

    /**
     * Every logging helper here goes through this check, so the device's log-level setting for the
     * tag controls all of their output.
     */
    public static final boolean isLoggable(int level) {
        return Log.isLoggable("GoogleTagManager", level);
    }

    /**
     * Undefined gives NaN, null gives 0, and booleans give 1 or 0. Strings are parsed by
     * Double.parseDouble: empty gives 0 and unparsable gives NaN; the parser trims surrounding
     * whitespace, so " 42 " gives 42.0. Objects and functions give NaN, and illegal types throw.
     */
    public static double toNumber(Value value0) {
        String s1;
        Assert.isTrue(value0 != null);
        if(value0 == SpecialValue.UNDEFINED) {
            return Double.NaN;
        }
        if(value0 == SpecialValue.NULL) {
            return 0.0;
        }
        if(value0 instanceof BooleanValue) {
            if(((BooleanValue)value0).value) {
                return 1D;
            }
            return 0.0;
        }
        if(value0 instanceof NumberValue) {
            return ((NumberValue)value0).value;
        }
        if(value0 instanceof ArrayValue) {
            ArrayList arrayList0 = ((ArrayValue)value0).elements;
            if(arrayList0.isEmpty()) {
                return 0.0;
            }
            if(arrayList0.size() == 1) {
                // A single-element array converts through its string form: ["7"] gives 7.0 and
                // [[3]] gives 3.0. Arrays of two or more elements fall through to NaN.
                return EvalUtils.toNumber(new StringValue(EvalUtils.toStringValue(((ArrayValue)value0).getElement(0))));
            }
        }
        else if(value0 instanceof StringValue) {
            String s = ((StringValue)value0).value;
            if(s.isEmpty()) {
                return 0.0;
            }
            try {
                return Double.parseDouble(s);
            }
            catch(NumberFormatException unused_ex) {
                return Double.NaN;
            }
        }
        if(EvalUtils.isIllegalType(value0)) {
            s1 = EvalUtils.illegalTypeMessage("Illegal type given to numberEquivalent: ", value0);
            throw new IllegalArgumentException(s1);
        }
        return Double.NaN;
    }

    public static String toStringValue(Value value0) {
        Assert.isTrue(value0 != null);
        if(value0 == SpecialValue.UNDEFINED) {
            return "undefined";
        }
        if(value0 == SpecialValue.NULL) {
            return "null";
        }
        if(value0 instanceof BooleanValue) {
            return true == ((BooleanValue)value0).value ? "true" : "false";
        }
        if(value0 instanceof NumberValue) {
            // Rewrites Java's exponent notation: plain decimals for exponents from -6 to 20, "e"/"e+" beyond.
            String s = Double.toString(((NumberValue)value0).value);
            int v = s.indexOf("E");
            if(v > 0) {
                int v1 = Integer.parseInt(s.substring(v + 1, s.length()));
                if(v1 < 0) {
                    // An exponent of -7 or below keeps Java's mantissa and only lowercases the
                    // "E".
                    if(v1 <= -7) {
                        return s.replace("E", "e");
                    }
                    String s1 = s.substring(0, v).replace(".", "");
                    StringBuilder stringBuilder0 = new StringBuilder(s1.startsWith("-") ? "-0." : "0.");
                    // Writes -v1 - 1 zeros after "0.". For exponent -4 that is three zeros, before
                    // the digits with the point removed.
                    for(int i2 = v1 + 1; i2 < 0; ++i2) {
                        stringBuilder0.append("0");
                    }
                    stringBuilder0.append(s1.startsWith("-") ? s1.substring(1) : s1);
                    return stringBuilder0.toString();
                }
                if(v1 >= 21) {
                    return s.replace("E", "e+");
                }
                String s2 = s.substring(0, v).replace(".", "");
                int v2 = s2.length() - (s2.startsWith("-") ? 1 : 0);
                StringBuilder stringBuilder1 = new StringBuilder();
                // v3 is how many zeros the plain form needs after all the digits; a negative value
                // means the point falls inside the digit string instead.
                int v3 = v1 + 1 - v2;
                if(v3 < 0) {
                    stringBuilder1.append(s2.substring(0, s2.length() + v3));
                    stringBuilder1.append(".");
                    stringBuilder1.append(s2.substring(s2.length() + v3, s2.length()));
                }
                else {
                    stringBuilder1.append(s2);
                    for(int v4 = v3; v4 > 0; --v4) {
                        stringBuilder1.append("0");
                    }
                }
                return stringBuilder1.toString();
            }
            // Whole numbers drop Java's ".0", so 1.0 prints "1", and negative zero prints "0".
            if(s.endsWith(".0")) {
                s = s.substring(0, s.length() - 2);
                if(s.equals("-0")) {
                    return "0";
                }
            }
            return s;
        }
        // A function prints as its macro name. Functions whose callable is not a Macro fall
        // through to the exception at the end.
        if(value0 instanceof FunctionValue) {
            Callable2 callable0 = ((FunctionValue)value0).function;
            if(callable0 instanceof Macro) {
                return ((Macro)callable0).name;
            }
        }
        else {
            // Elements join with commas, with null and undefined as empty strings, and nested
            // arrays flatten through recursion. [1, [2, 3], null] gives "1,2,3,".
            if(value0 instanceof ArrayValue) {
                ArrayList arrayList0 = new ArrayList();
                for(Value value1 : (ArrayList<Value>)((ArrayValue)value0).elements) {
                    if(value1 == SpecialValue.NULL || value1 == SpecialValue.UNDEFINED) {
                        arrayList0.add("");
                    }
                    else {
                        arrayList0.add(EvalUtils.toStringValue(value1));
                    }
                }
                return TextUtils.join(",", arrayList0);
            }
            if(value0 instanceof ObjectValue) {
                return "[object Object]";
            }
            if(value0 instanceof StringValue) {
                return ((StringValue)value0).value;
            }
        }
        // Reached by statements, control signals and non-macro functions. Only the first two count
        // as illegal types and get the message that names the value.
        String s1 = EvalUtils.isIllegalType(value0) ? EvalUtils.illegalTypeMessage("Illegal type given to stringEquivalent: ", value0) : "Unknown type in stringEquivalent.";
        throw new IllegalArgumentException(s1);
    }

    /**
     * Each JSON object becomes a map of parsed expressions keyed by property name. The
     * "push_after_evaluate" property is kept apart from that map and passed separately, or null
     * when absent. Values may refer to macros by index, so the macro list must already be parsed.
     */
    public static ArrayList<ConfirmPlanDetailsPayGStrings> parseRuleList(JSONArray jSONArray0, ArrayList<Macro> arrayList0) throws JSONException, ParseException {
        ArrayList arrayList1 = new ArrayList();
        for(int i = 0; i < jSONArray0.length(); ++i) {
            JSONObject jSONObject0 = jSONArray0.getJSONObject(i);
            HashMap hashMap0 = new HashMap();
            Iterator iterator0 = jSONObject0.keys();
            Expression multiTypeHolder$Expression0 = null;
            while(iterator0.hasNext()) {
                Object object0 = iterator0.next();
                Expression multiTypeHolder$Expression1 = EvalUtils.parseValue(jSONObject0.get(((String)object0)), arrayList0).buildRequest();
                if("push_after_evaluate".equals(((String)object0))) {
                    multiTypeHolder$Expression0 = multiTypeHolder$Expression1;
                }
                else {
                    hashMap0.put(((String)object0), multiTypeHolder$Expression1);
                }
            }
            arrayList1.add(new ConfirmPlanDetailsPayGStrings(hashMap0, multiTypeHolder$Expression0));
        }
        return arrayList1;
    }

    /**
     * Looks the name up in the context and invokes it when it resolves to a function. The stored
     * arguments are passed as an array without being evaluated here. An unknown name and a
     * non-function value each throw UnsupportedOperationException with a different message.
     */
    public static Value evaluateFunctionCall(EvalContext context0, ReferenceValue referenceValue0) {
        String functionName = referenceValue0.name;
        ArrayList arrayList0 = referenceValue0.args;
        Value value0 = context0.resolve(functionName);
        if(value0 == null) {
            throw new UnsupportedOperationException(StringBuilderHelper.build("Function \'", functionName, "\' is not supported"));
        }
        if(value0 instanceof FunctionValue) {
            return ((FunctionValue)value0).function.invoke(context0, ((Value[])arrayList0.toArray(new Value[arrayList0.size()])));
        }
        throw new UnsupportedOperationException(StringBuilderHelper.build("Function \'", functionName, "\' is not a function"));
    }
}
