package com.dormetia.baselib.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求bean转换为请求参数Map
 */
public class RequestConverter {

    private static final Gson GSON = new Gson();

    /**
     * Turns a request bean into the parameter map the Retrofit interfaces take (@FieldMap or
     * @Body). Every field goes in under its Gson name, the superclass's fields (BaseRequest's appId,
     * key, random) included. Null fields are left out, because @FieldMap rejects null values.
     * Strings and numbers become their text ("2", "9.9"), and a nested object or list becomes its
     * JSON text.
     *
     * @param request 请求bean
     * @return 参数Map，按字段声明顺序
     */
    public static Map<String, Object> toMap(Object request) {
        Map<String, Object> params = new LinkedHashMap<>();
        // Gson omits null fields when serializing, so they never reach the map.
        JsonObject json = GSON.toJsonTree(request).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                params.put(entry.getKey(), value.getAsString());
            } else {
                params.put(entry.getKey(), value.toString());
            }
        }
        return params;
    }
}
