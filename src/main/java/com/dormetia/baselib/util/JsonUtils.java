package com.dormetia.baselib.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    public static <T> T fromJson2(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Parses a JSON array and reads each element as clazz. For example, [{"a":1},{"a":2}] gives
     * {"a":1} and {"a":2}, and [] gives an empty list. Input without outer brackets gives an empty
     * list, and null json throws.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        //判断是否含有[]
        if (json.startsWith("[") && json.endsWith("]")) {
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                list.add(fromJson2(element.toString(), clazz));
            }

        }
        return list;
    }
}
