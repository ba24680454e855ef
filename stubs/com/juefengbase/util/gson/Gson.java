// Stand-in for the aggregator SDK's Gson utility: hands toJson on to com.google.gson.Gson.
package com.juefengbase.util.gson;

public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
