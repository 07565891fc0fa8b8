package com.dormetia.baselib.util;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    public static <T> T fromJson2(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Splits a JSON array by "}," instead of parsing it as a whole. For example, [{"a":1},{"a":2}]
     * gives {"a":1} and {"a":2}. Input without outer brackets gives an empty list, and null json
     * throws.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        //判断是否含有[]
        if (json.startsWith("[") && json.endsWith("]")) {
            int end = json.length() - 1;
            String substring = json.substring(1, end);
            String[] splits = substring.split("\\},");
            int size = splits.length;
            for (int i = 0; i < size; i++) {
                String str = splits[i];
                if (i == size - 1) {
                    list.add(fromJson2(str, clazz));
                    continue;
                }
                // Puts back the brace that the split removed. The last piece still has its own
                // brace.
                str = str + "}";
                list.add(fromJson2(str, clazz));
            }

        }
        return list;
    }
}
