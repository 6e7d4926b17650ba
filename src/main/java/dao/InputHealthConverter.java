package dao;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrinex.androidbase.ui_state.bmi.InputHealthUIState;

/**
 * Turns a BMI input into the text kept in the input_model column (and in the saved input
 * preference) and back. The six fields are written one by one: the state's observable delegates
 * cannot go through reflection-based JSON.
 */
public final class InputHealthConverter {
    private InputHealthConverter() {
    }

    public static String toJson(InputHealthUIState state) {
        JsonObject json = new JsonObject();
        json.addProperty("age", state.getAge());
        json.addProperty("isCm", state.isCm());
        json.addProperty("isKg", state.isKg());
        json.addProperty("isFemale", state.isFemale());
        json.addProperty("height", state.getHeight());
        json.addProperty("weight", state.getWeight());
        return json.toString();
    }

    /** Missing fields keep the state's defaults. */
    public static InputHealthUIState fromJson(String text) {
        InputHealthUIState state = new InputHealthUIState();
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        if (json.has("age")) state.setAge(json.get("age").getAsInt());
        if (json.has("isCm")) state.setCm(json.get("isCm").getAsBoolean());
        if (json.has("isKg")) state.setKg(json.get("isKg").getAsBoolean());
        if (json.has("isFemale")) state.setFemale(json.get("isFemale").getAsBoolean());
        if (json.has("height")) state.setHeight(json.get("height").getAsString());
        if (json.has("weight")) state.setWeight(json.get("weight").getAsString());
        return state;
    }
}
