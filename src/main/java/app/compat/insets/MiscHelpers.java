/*
 * Collects unrelated stateless static helpers: string and StringBuilder concatenation, small map
 * builders, switch tables that turn small integer codes into names or other integers, a hash
 * combiner, and two iterators that each hand out one freshly built coroutine component. No state
 * is shared between methods and no call order matters. The code tables start at 1. Depending on
 * the method, an unmatched code either throws a NullPointerException through throw null or yields
 * the four-character string "null"; httpMethodName instead returns an actual null.
 */
package app.compat.insets;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import arrays.IntArrays;

import http.HttpMethodMap;

public final class MiscHelpers {


    /**
     * 将两组键值放入 HashMap，并返回第二个键。
     */
    public static Integer putBothKeys(HashMap map, Integer key1, String value1, int key3, String value2) {
        // The raw map accepts any key type; if key1 equals key3, the second put replaces value1,
        // leaving one entry holding value2.
        map.put(key1, value1);
        Integer boxedKey3 = key3;
        map.put(boxedKey3, value2);
        return boxedKey3;
    }

    /**
     * 将前缀、整数、分隔符和另一个整数依次连接成字符串。
     */
    public static String concatWithInts(String prefix, int num1, String separator, int num2) {
        // Concatenation renders the ints in decimal and null strings as "null", e.g. ("id=", 3,
        // ":", 7) gives "id=3:7".
        return prefix + num1 + separator + num2;
    }

    /**
     * 将给定的长整型值连接到前缀字符串后面。
     */
    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * 简单地将两个字符串连接起来。
     */
    public static String concat(String s1, String s2) {
        // Null operands become the text "null" rather than throwing, so concat(null, "x") gives
        // "nullx".
        return s1 + s2;
    }

    /**
     * 将三个字符串连接起来。
     */
    public static String concat3(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * 创建一个 StringBuilder，追加一个前缀字符串、一个长整型值和一个后缀字符串。
     */
    public static StringBuilder newBuilderWithLong(String prefix, long value, String suffix) {
        // Returns the builder, not a String, so callers can keep appending; ("a", 5L, "b") holds
        // "a5b".
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * 创建一个只含一个键值对的新 HashMap。
     */
    public static HashMap singletonMap(String key, String value) {
        // Returns a raw HashMap, so the compiler checks no key or value types at call sites.
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * 将两个字符串通过一个单个字符分隔连接起来，并追加到 StringBuilder 中。
     */
    public static void appendWithChar(StringBuilder sb, String s1, char c, String s2) {
        // A null sb throws NullPointerException, while null strings are appended as "null".
        sb.append(s1).append(c).append(s2);
    }

    /**
     * 将四个字符串依次追加到 StringBuilder 中。
     */
    public static void appendAll(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * 返回代码 1 至 3 对应的名称。
     */
    public static String processImportanceName(int code) {
        // Unknown codes, including 0 and negatives, throw NullPointerException because throw null
        // has no exception object to throw.
        switch (code) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "FOREGROUND";
            case 3:
                return "BACKGROUND";
            default:
                throw null;
        }
    }


    /**
     * 返回代码 1 至 3 对应的状态名称。
     */
    public static String workStatusName(int code) {
        switch (code) {
            case 1:
                return "QUEUED";
            case 2:
                return "ERROR";
            case 3:
                return "DEFERRED";
            default:
                throw null;
        }
    }

    /**
     * 返回代码 1 至 5 对应的状态名称。
     */
    public static String foregroundServiceStateName(int code) {
        switch (code) {
            case 1:
                return "INACTIVE";
            case 2:
                return "FOREGROUND_RUNNING";
            case 3:
                return "FOREGROUND_ENDING";
            case 4:
                return "BACKGROUND_RUNNING";
            case 5:
                return "BACKGROUND_ENDING";
            default:
                throw null;
        }
    }

    /**
     * 根据传入的优先级值返回对应的优先级名称。
     */
    public static String priorityName(int code) {
        // Unlike the throwing tables above, unmatched codes return the literal string "null", not
        // a null reference, so no NullPointerException arises here.
        switch (code) {
            case 1:
                return "LOW";
            case 2:
                return "NORMAL";
            case 3:
                return "HIGH";
            case 4:
                return "IMMEDIATE";
            default:
                return "null";
        }
    }

    /**
     * 返回代码 1 至 3 对应的名称，其他值返回 "null"。
     */
    public static String decodeStageName(int code) {
        switch (code) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }


    /**
     * 根据传入的加载阶段值返回对应的加载阶段名称。
     */
    public static String loadStageName(int code) {
        // The six stage names are numbered 1 to 6 in order; 0, negatives and 7 and above give
        // "null".
        switch (code) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * 根据传入的退避策略值返回对应的退避策略名称。
     */
    public static String backoffPolicyName(int code) {
        switch (code) {
            case 1:
                return "EXPONENTIAL";
            case 2:
                return "LINEAR";
            default:
                return "null";
        }
    }

    /**
     * 根据传入的配额策略值返回对应的配额策略名称。
     */
    public static String outOfQuotaPolicyName(int code) {
        switch (code) {
            case 1:
                return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
            case 2:
                return "DROP_WORK_REQUEST";
            default:
                return "null";
        }
    }


    /**
     * 根据传入的偶数判定值返回布尔结果。
     * 如果 (i & 1) 等于 0，则返回 true，表示 i 为偶数；否则返回 false。
     */
    public static boolean isEven(int i) {
        // The low bit decides parity in two's complement, so negatives work too: -4 & 1 is 0
        // (true), -3 & 1 is 1 (false).
        return (i & 1) == 0;
    }

    /**
     * 根据传入的 HTTP 方法值返回对应的 HTTP 方法名称。
     */
    public static final String httpMethodName(int method) {
        // Code 0 is rejected first because the lookup below reads index method - 1, which for 0
        // would be -1.
        if (method == 0) {
            throw null;
        }
        // 使用 HttpMethodMap 数组将方法值转换为内部索引值
        switch (HttpMethodMap.indexes[method - 1]) {
            case 1:
                return "POST";
            case 2:
                return "PUT";
            case 3:
                return "DELETE";
            case 4:
                return "HEAD";
            case 5:
                return "GET";
            // An unmatched index returns an actual null reference here, unlike the "null" string
            // returned by priorityName and similar tables.
            default:
                return null;
        }
    }

    /**
     * 返回由 IntArrays 以参数 10 生成的 int 数组。
     */
    public static int[] createIntArray() {
        return IntArrays.allocate(10);
    }


    /**
     * 将代码 1、2、3 分别映射为 3、1、2。
     */
    public static int mapPriority(int code) {
        // A permutation of 1 to 3, so each result comes from exactly one code and the mapping can
        // be inverted.
        switch (code) {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                throw null;
        }
    }


    /**
     * 将代码 1、2、3 分别映射为 -1、0、1。
     */
    public static int toComparisonResult(int code) {
        // The results follow the negative, zero and positive convention of Comparator and
        // compareTo.
        switch (code) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 1;
            default:
                throw null;
        }
    }


    /**
     * 根据传入的密码转换类型返回对应的加密转换字符串。
     */
    public static String cipherTransformation(int code) {
        // Codes 2 and 3 differ only in the padding name; codes outside 1 to 3 throw.
        switch (code) {
            case 1:
                return "";
            case 2:
                return "AES/CBC/PKCS7Padding";
            case 3:
                return "AES/CBC/PKCS5Padding";
            default:
                throw null;
        }
    }

    /**
     * 将代码 1 至 7 映射为对应的整数值。
     */
    public static int mapSdkLevel(int code) {
        // Codes 2, 6 and 7 all yield 1, so the result alone cannot tell those codes apart.
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 8;
            case 4:
                return 9;
            case 5:
                return 10;
            case 6:
                return 1;
            case 7:
                return 1;
            default:
                throw null;
        }
    }


    /**
     * 将代码 1、2、3 分别映射为 96、384、-1。
     */
    public static int mapMaxBitrate(int code) {
        // -1 is an ordinary return value for code 3; only codes outside 1 to 3 throw.
        switch (code) {
            case 1:
                return 96;
            case 2:
                return 384;
            case 3:
                return -1;
            default:
                throw null;
        }
    }


    /**
     * 将代码 1 至 8 依次映射为 -2 至 5。
     */
    public static int mapThreadPriority(int code) {
        // For valid input the result is code minus 3, e.g. code 5 gives 2; codes outside 1 to 8
        // throw.
        switch (code) {
            case 1:
                return -2;
            case 2:
                return -1;
            case 3:
                return 0;
            case 4:
                return 1;
            case 5:
                return 2;
            case 6:
                return 3;
            case 7:
                return 4;
            case 8:
                return 5;
            default:
                throw null;
        }
    }

    /**
     * 代码 4、5 返回 true，代码 1 至 3 返回 false。
     */
    public static boolean isComplete(int code) {
        switch (code) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw null;
        }
    }


    /**
     * 返回代码 1 至 10 对应的原因描述。
     */
    public static String errorMessage(int code) {
        // Each code from 1 to 10 gives a distinct message, so the text can be matched back to its
        // code.
        switch (code) {
            case 1:
                return "DoNotDrop";
            case 2:
                return "Unique Event Name exceeded";
            case 3:
                return "Invalid Event Name";
            case 4:
                return "Events count exceeded";
            case 5:
                return "Standard events count exceeded";
            case 6:
                return "End Timed Event but Start not found";
            case 7:
                return "reason unknown";
            case 8:
                return "Error count exceeded";
            case 9:
                return "Origins count exceeded";
            case 10:
                return "Session properties count exceeded";
            default:
                throw null;
        }
    }


    /**
     * 将代码 1、2、3 分别映射为 96、512、-1。
     */
    public static int mapBitrateLimit(int code) {
        // Gives the same results as mapMaxBitrate for codes 1 and 3; only code 2 differs, giving
        // 512 instead of 384.
        switch (code) {
            case 1:
                return 96;
            case 2:
                return 512;
            case 3:
                return -1;
            default:
                throw null;
        }
    }


    /**
     * 根据传入的参数计算组合哈希值。
     */
    public static int hashCombine(String key, int seed, int multiplier) {
        // Int arithmetic wraps on overflow, and a null key throws; e.g. key "a" (hashCode 97),
        // seed 3 and multiplier 31 give 31 * 100 = 3100.
        return multiplier * (key.hashCode() + seed);
    }


    /**
     * 返回一个迭代器，遍历 AndroidExceptionPreHandler。
     */
    public static Iterator loadExceptionHandlers() {
        try {
            // Each call builds a new handler inside a one-element fixed-size list, so the iterator
            // yields exactly one element and its remove throws UnsupportedOperationException.
            return Arrays.asList(
                    new kotlinx.coroutines.CoroutineExceptionHandler[]{ new AndroidExceptionPreHandler() }
            ).iterator();
        } catch (Throwable t) {
            // Any failure while constructing the handler is rethrown as ServiceConfigurationError,
            // the error type java.util.ServiceLoader uses for provider failures, with the original
            // kept as its cause.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    /**
     * 返回一个迭代器，遍历 AndroidDispatcherFactory。
     */
    public static Iterator loadDispatcherFactories() {
        try {
            // Follows the same pattern as loadExceptionHandlers: one fresh factory per call, and
            // construction failures surface as ServiceConfigurationError.
            return Arrays.asList(
                    new kotlinx.coroutines.internal.MainDispatcherFactory[]{ new AndroidDispatcherFactory() }
            ).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }


    /**
     * 返回与生命周期事件代码对应的名称。
     */
    public static String lifecycleEventName(int code) {
        // Codes 1 to 10 each give a distinct name; 0, negatives and 11 and above throw
        // NullPointerException.
        switch (code) {
            case 1:
                return "CREATED";
            case 2:
                return "STARTED";
            case 3:
                return "RESUMED";
            case 4:
                return "PAUSED";
            case 5:
                return "STOPPED";
            case 6:
                return "DESTROYED";
            case 7:
                return "SAVE_STATE";
            case 8:
                return "APP_ORIENTATION_CHANGE";
            case 9:
                return "APP_BACKGROUND";
            case 10:
                return "TRIM_MEMORY";
            default:
                throw null;
        }
    }


    /**
     * 返回会话事件代码对应的名称。
     */
    public static String sessionEventName(int code) {
        // Only 1 and 2 are valid; every other code throws.
        switch (code) {
            case 1:
                return "SESSION_START";
            case 2:
                return "SESSION_END";
            default:
                throw null;
        }
    }


}
