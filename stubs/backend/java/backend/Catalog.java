package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in data: the shipped data file of the web-service stand-in (backend/data.json) with lookups
 * by id and the colour maths. Colours get their R, G, B and family psychology from the file, and
 * every image URL points at the stand-in's own placeholder image.
 */
class Catalog {
    private static final Pattern HEX = Pattern.compile("#?[0-9A-Fa-f]{6}");

    final JsonObject data;
    final Map<String, JsonObject> colors = new LinkedHashMap<>();
    final Map<String, JsonObject> familyOf = new HashMap<>();
    final Map<String, JsonObject> combinations = new LinkedHashMap<>();
    final Map<String, JsonObject> textures = new LinkedHashMap<>();
    final Map<String, JsonObject> images = new LinkedHashMap<>();
    final Map<String, JsonArray> imageColors = new LinkedHashMap<>();
    final Map<String, JsonObject> products = new LinkedHashMap<>();

    Catalog(String imageUrl) throws java.io.IOException {
        try (Reader in = new InputStreamReader(Catalog.class.getResourceAsStream("/backend/data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        for (JsonObject family : objects(data.getAsJsonArray("Palette"))) {
            for (JsonObject color : objects(family.getAsJsonArray("Colors"))) {
                int[] rgb = rgbOfHex(color.get("Hex").getAsString());
                color.addProperty("R", String.valueOf(rgb[0]));
                color.addProperty("G", String.valueOf(rgb[1]));
                color.addProperty("B", String.valueOf(rgb[2]));
                color.add("Psychology", family.get("Psychology"));
                colors.put(color.get("Id").getAsString(), color);
                familyOf.put(color.get("Id").getAsString(), family);
            }
        }
        for (JsonObject combination : objects(data.getAsJsonArray("Combinations"))) {
            JsonObject built = new JsonObject();
            built.add("Id", combination.get("Id"));
            JsonArray ids = combination.getAsJsonArray("Colors");
            for (int i = 0; i < ids.size(); i++)
                built.add("Color" + (i + 1), colors.get(ids.get(i).getAsString()));
            combinations.put(combination.get("Id").getAsString(), built);
        }
        for (JsonObject category : objects(data.getAsJsonArray("TextureCategories"))) {
            category.addProperty("Image", imageUrl);
            for (JsonObject texture : objects(category.getAsJsonArray("Textures"))) {
                texture.addProperty("Image", imageUrl);
                texture.add("Colors", colorsOf(texture.getAsJsonArray("Colors")));
                textures.put(texture.get("Id").getAsString(), texture);
            }
        }
        for (JsonObject category : objects(data.getAsJsonArray("InspiredCategories"))) {
            category.addProperty("Image", imageUrl);
            for (JsonObject image : objects(category.getAsJsonArray("Images"))) {
                JsonObject built = new JsonObject();
                built.add("Id", image.get("Id"));
                built.addProperty("Image", imageUrl);
                images.put(image.get("Id").getAsString(), built);
                imageColors.put(image.get("Id").getAsString(), image.getAsJsonArray("Colors"));
            }
        }
        for (JsonObject tip : objects(data.getAsJsonArray("Tips")))
            tip.addProperty("Image", imageUrl);
        for (JsonObject product : objects(data.getAsJsonArray("Products"))) {
            product.addProperty("Image", imageUrl);
            products.put(product.get("Id").getAsString(), product);
        }
    }

    /** The members of a JSON array that are objects. */
    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null)
            for (JsonElement element : array)
                if (element.isJsonObject()) list.add(element.getAsJsonObject());
        return list;
    }

    /** The colour objects for an array of colour ids. */
    JsonArray colorsOf(JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) list.add(colors.get(id.getAsString()));
        return list;
    }

    /** R, G and B of "#RRGGBB" (the '#' may be left out), or null when it is not such a code. */
    static int[] rgbOfHex(String hex) {
        if (hex == null || !HEX.matcher(hex.trim()).matches()) return null;
        int value = Integer.parseInt(hex.trim().replace("#", ""), 16);
        return new int[]{value >> 16, (value >> 8) & 0xFF, value & 0xFF};
    }

    /** All colours, nearest first to the given R, G, B (Euclidean distance in RGB). */
    List<JsonObject> nearest(final int r, final int g, final int b) {
        List<JsonObject> list = new ArrayList<>(colors.values());
        list.sort(Comparator.comparingInt(c -> {
            int dr = c.get("R").getAsInt() - r, dg = c.get("G").getAsInt() - g, db = c.get("B").getAsInt() - b;
            return dr * dr + dg * dg + db * db;
        }));
        return list;
    }

    /** The colour with this hex code, whatever its letter case, or null. */
    JsonObject colorByHex(String hex) {
        for (JsonObject color : colors.values())
            if (color.get("Hex").getAsString().equalsIgnoreCase("#" + hex.trim().replace("#", "")))
                return color;
        return null;
    }
}
