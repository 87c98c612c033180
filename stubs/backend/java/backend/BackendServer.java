package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's web service, for tests and local runs (not the real server). It listens on
 * 127.0.0.1 and answers POST /ScibMobileApp/WebServices/&lt;Name&gt; for the app's 29 endpoints
 * with the JSON keys of the app's request and response classes, computing each reply from the
 * request, its data file ({@link Catalog}) and the users, projects, favourites, notifications and
 * contact messages it keeps in memory. GET /ScibMobileApp/Images/placeholder.png serves the one
 * placeholder image that all image URLs of its data point at; user&lt;Id&gt;.jpg serves an avatar
 * sent at sign-up. Start it with {@link #start(int)}.
 */
public class BackendServer {
    static final String SERVICES = "/ScibMobileApp/WebServices/";
    static final String IMAGES = "/ScibMobileApp/Images/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final String host;
    private final Catalog catalog;
    private final byte[] placeholder;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final List<Project> projects = new ArrayList<>();
    private final Map<String, List<JsonObject>> notifications = new HashMap<>();
    private final List<JsonObject> contactMessages = new ArrayList<>();
    private int lastId = 0;

    /** A user's (or, signed out, a device's) project and the items saved in it. */
    private static class Project {
        String id, owner, name, createdFrom;
        final List<JsonObject> items = new ArrayList<>();
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        catalog = new Catalog(host + IMAGES + "placeholder.png");
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/placeholder.png")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            placeholder = bytes.toByteArray();
        }
        seedUsers();
        server.createContext(SERVICES, this::handleService);
        server.createContext(IMAGES, this::handleImage);
    }

    /** Starts the stand-in on the given port of 127.0.0.1 (0 picks a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    /** The base URL the app's Retrofit client takes (system property scib.baseUrl). */
    public String baseUrl() {
        return host + SERVICES;
    }

    public void stop() {
        server.stop(0);
    }

    // ---- HTTP ----

    private void handleService(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(SERVICES.length());
        try {
            JsonElement body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            JsonObject reply = answer(name, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            if (reply == null)
                send(exchange, 404, "text/plain", ("No service " + name).getBytes(StandardCharsets.UTF_8));
            else
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", ("Bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(IMAGES.length());
        byte[] image = name.equals("placeholder.png") ? placeholder
                : name.startsWith("user") && name.endsWith(".jpg") ? avatars.get(name.substring(4, name.length() - 4)) : null;
        if (image == null)
            send(exchange, 404, "text/plain", "No such image".getBytes(StandardCharsets.UTF_8));
        else
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", image);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply of endpoint name to the request body, or null for an unknown name. */
    private JsonObject answer(String name, JsonObject req) {
        switch (name) {
            case "SignUp": return signUp(req);
            case "SocialSignIn": return socialSignIn(req);
            case "SignIn": return signIn(req);
            case "ChangePassword": return changePassword(req);
            case "ForgotPassword": return forgotPassword(req);
            case "EnableNotification": return setUserFlag(req, "NotificationEnabled");
            case "EnableEnglish": return setUserFlag(req, "EnglishLanguage");
            case "GetColorPaletteData": return getColorPaletteData(req);
            case "GetColorDetails": return getColorDetails(req);
            case "SearchColors": return searchColors(req);
            case "GetColorCombinationDetails": return getColorCombinationDetails(req);
            case "GetTextureData": return getTextureData(req);
            case "GetInspiredCategories": return getInspiredCategories();
            case "GetInspiredImages": return getInspiredImages(req);
            case "GetFavouriteInspiredImages": return getFavouriteInspiredImages(req);
            case "CreateProject": return createProject(req);
            case "GetProjectsWitDetails": return getProjects(req);
            case "GetProjectDetailsNew": return getProjectDetails(req);
            case "AddFavouriteNew": return addFavourite(req);
            case "RemoveFavourite": return removeFavourite(req);
            case "GetTopBoards": return getTopBoards();
            case "GetTips": return list(ok(), "List", catalog.data.getAsJsonArray("Tips"));
            case "GetDealerLocatorAreas": return getDealerLocatorAreas();
            case "GetDealerLocators": return getDealerLocators(req);
            case "GetProductsForCalculator": return getProductsForCalculator(req);
            case "PaintCalculator": return paintCalculator(req);
            case "CreateContactUs": return createContactUs(req);
            case "GetNotifications": return getNotifications(req);
            case "DeleteNotification": return deleteNotification(req);
            default: return null;
        }
    }

    // ---- small helpers ----

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "1");
        return reply;
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "0");
        reply.addProperty("Msg", msg);
        return reply;
    }

    private static JsonObject list(JsonObject reply, String key, JsonArray items) {
        reply.add(key, items);
        return reply;
    }

    /** A request field as text, or "" when it is missing or null. */
    private static String str(JsonObject req, String key) {
        JsonElement value = req.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private String newId() {
        return String.valueOf(++lastId);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A copy of a data object carrying IsFavourite. */
    private static JsonObject flagged(JsonObject item, boolean favourite) {
        JsonObject copy = item.deepCopy();
        copy.addProperty("IsFavourite", favourite);
        return copy;
    }

    // ---- users ----

    /** Whose projects, favourites and notifications a request means: its UserId, else its UDID. */
    private static String ownerOf(JsonObject req) {
        if (!str(req, "UserId").isEmpty()) return str(req, "UserId");
        if (!str(req, "UDID").isEmpty()) return "UDID:" + str(req, "UDID");
        return null;
    }

    private JsonObject findUser(String key, String value) {
        for (JsonObject user : users.values())
            if (!value.isEmpty() && value.equalsIgnoreCase(str(user, key))) return user;
        return null;
    }

    private JsonObject newUser(JsonObject req) {
        JsonObject user = new JsonObject();
        String id = newId();
        user.addProperty("Id", id);
        for (String key : new String[]{"Username", "Email", "Mobile", "Password", "Type", "FBId", "UDID"})
            if (!str(req, key).isEmpty()) user.addProperty(key, str(req, key));
        String image = str(req, "Image");
        if (image.startsWith("http")) {
            user.addProperty("Image", image);
        } else if (!image.isEmpty()) {
            avatars.put(id, Base64.getMimeDecoder().decode(image));
            user.addProperty("Image", host + IMAGES + "user" + id + ".jpg");
        }
        user.addProperty("EnglishLanguage", true);
        user.addProperty("NotificationEnabled", true);
        users.put(id, user);
        return user;
    }

    /** The success reply of a sign call; the user's notifications are seeded on first sign-in. */
    private JsonObject signedIn(JsonObject user) {
        notificationsOf(str(user, "Id"));
        JsonObject reply = ok();
        reply.add("User", user.deepCopy());
        return reply;
    }

    private JsonObject signUp(JsonObject req) {
        if (str(req, "Username").isEmpty() || str(req, "Password").isEmpty())
            return fail("Enter a user name and a password");
        if (findUser("Username", str(req, "Username")) != null)
            return fail("This user name is already taken");
        if (findUser("Email", str(req, "Email")) != null)
            return fail("This e-mail is already registered");
        return signedIn(newUser(req));
    }

    private JsonObject signIn(JsonObject req) {
        JsonObject user = findUser("Username", str(req, "Username"));
        if (user == null || str(req, "Password").isEmpty() || !str(req, "Password").equals(str(user, "Password")))
            return fail("Wrong user name or password");
        return signedIn(user);
    }

    private JsonObject socialSignIn(JsonObject req) {
        if (str(req, "FBId").isEmpty()) return fail("No Facebook account id");
        JsonObject user = null;
        for (JsonObject known : users.values())
            if (str(req, "FBId").equals(str(known, "FBId"))) user = known;
        return signedIn(user != null ? user : newUser(req));
    }

    private JsonObject changePassword(JsonObject req) {
        JsonObject user = users.get(str(req, "UserId"));
        if (user == null) return fail("Sign in first");
        if (!str(req, "OldPassword").equals(str(user, "Password"))) return fail("The old password is wrong");
        if (str(req, "NewPassword").isEmpty()) return fail("Enter a new password");
        user.addProperty("Password", str(req, "NewPassword"));
        JsonObject reply = ok();
        reply.add("User", user.deepCopy());
        return reply;
    }

    private JsonObject forgotPassword(JsonObject req) {
        return findUser("Email", str(req, "Email")) == null ? fail("This e-mail is not registered") : ok();
    }

    /** A user's flag is kept; a guest's is only answered with success (a refusal turns the settings switch back). */
    private JsonObject setUserFlag(JsonObject req, String flag) {
        JsonObject user = users.get(str(req, "UserId"));
        if (user != null) user.addProperty(flag, req.has(flag) && req.get(flag).getAsBoolean());
        return ok();
    }

    /** The data file's users and their projects, created as if they had signed up and saved. */
    private void seedUsers() {
        for (JsonObject seed : Catalog.objects(catalog.data.getAsJsonArray("Users"))) {
            String owner = str(newUser(seed), "Id");
            for (JsonObject seedProject : Catalog.objects(seed.getAsJsonArray("Projects"))) {
                Project project = newProject(owner, str(seedProject, "Name"));
                for (JsonObject item : Catalog.objects(seedProject.getAsJsonArray("Items")))
                    project.items.add(item.deepCopy());
            }
        }
    }

    // ---- colours ----

    /** The ids of one type of item ("1" to "3") saved in any of the owner's projects. */
    private Set<String> favourites(String owner, String type) {
        Set<String> ids = new LinkedHashSet<>();
        for (Project project : projects)
            if (project.owner.equals(owner))
                for (JsonObject item : project.items)
                    if (str(item, "Type").equals(type)) ids.add(str(item, "Id"));
        return ids;
    }

    private JsonArray colors(Iterable<JsonObject> colors, Set<String> favourites) {
        JsonArray list = new JsonArray();
        for (JsonObject color : colors) list.add(flagged(color, favourites.contains(str(color, "Id"))));
        return list;
    }

    private JsonObject getColorPaletteData(JsonObject req) {
        Set<String> favourites = favourites(String.valueOf(ownerOf(req)), "2");
        JsonArray categories = new JsonArray();
        for (JsonObject family : Catalog.objects(catalog.data.getAsJsonArray("Palette"))) {
            JsonObject category = new JsonObject();
            for (String key : new String[]{"id", "Name", "Hex"}) category.add(key, family.get(key));
            category.add("Colors", colors(Catalog.objects(family.getAsJsonArray("Colors")), favourites));
            categories.add(category);
        }
        return list(ok(), "Categories", categories);
    }

    /** The colour a request names by Hex, or else the nearest to its R, G, B; null if it names none. */
    private JsonObject requestedColor(JsonObject req) {
        if (!str(req, "Hex").isEmpty())
            return Catalog.rgbOfHex(str(req, "Hex")) == null ? null : catalog.colorByHex(str(req, "Hex"));
        int[] rgb = rgbOf(req);
        return rgb == null ? null : catalog.nearest(rgb[0], rgb[1], rgb[2]).get(0);
    }

    /** R, G, B of a request, or null unless all three are whole numbers from 0 to 255. */
    private static int[] rgbOf(JsonObject req) {
        int[] rgb = new int[3];
        String[] keys = {"R", "G", "B"};
        for (int i = 0; i < 3; i++) {
            try {
                rgb[i] = Integer.parseInt(str(req, keys[i]));
            } catch (NumberFormatException e) {
                return null;
            }
            if (rgb[i] < 0 || rgb[i] > 255) return null;
        }
        return rgb;
    }

    private JsonObject getColorDetails(JsonObject req) {
        JsonObject color = requestedColor(req);
        if (color == null) return fail("No colour with this code");
        String owner = String.valueOf(ownerOf(req));
        String id = str(color, "Id");
        JsonObject family = catalog.familyOf.get(id);
        List<JsonObject> sameFamily = new ArrayList<>();
        Set<String> familyIds = new LinkedHashSet<>();
        for (JsonObject member : Catalog.objects(family.getAsJsonArray("Colors"))) {
            familyIds.add(str(member, "Id"));
            if (!str(member, "Id").equals(id)) sameFamily.add(member);
        }
        Set<String> favouriteCombinations = favourites(owner, "3");
        JsonArray combinations = new JsonArray();
        for (JsonObject combination : catalog.combinations.values())
            if (holds(combination, id))
                combinations.add(flagged(combination, favouriteCombinations.contains(str(combination, "Id"))));
        Set<String> favouriteImages = favourites(owner, "1");
        JsonArray images = new JsonArray();
        for (Map.Entry<String, JsonArray> image : catalog.imageColors.entrySet())
            for (JsonElement imageColor : image.getValue())
                if (familyIds.contains(imageColor.getAsString())) {
                    images.add(flagged(catalog.images.get(image.getKey()), favouriteImages.contains(image.getKey())));
                    break;
                }
        Set<String> favouriteColors = favourites(owner, "2");
        JsonObject reply = ok();
        reply.add("Color", flagged(color, favouriteColors.contains(id)));
        reply.add("ColorOfSameFamily", colors(sameFamily, favouriteColors));
        reply.add("ColorCombinations", combinations);
        reply.add("GetInspiredImages", images);
        return reply;
    }

    /** By SearchText in name or code; by Type "RGB" or "Hex", the ten nearest colours. Bad input is Status "-5". */
    private JsonObject searchColors(JsonObject req) {
        List<JsonObject> found = new ArrayList<>();
        String type = str(req, "Type");
        if (type.equals("RGB") || type.equals("Hex")) {
            int[] rgb = type.equals("RGB") ? rgbOf(req) : Catalog.rgbOfHex(str(req, "Hex"));
            if (rgb != null) found = catalog.nearest(rgb[0], rgb[1], rgb[2]).subList(0, 10);
            else found = null;
        } else if (!str(req, "SearchText").isEmpty()) {
            String text = str(req, "SearchText").toLowerCase();
            for (JsonObject color : catalog.colors.values())
                if (str(color, "Name").toLowerCase().contains(text) || str(color, "Code").toLowerCase().contains(text))
                    found.add(color);
        } else {
            found = null;
        }
        if (found == null) {
            JsonObject reply = fail("Enter a colour name or code, R, G and B from 0 to 255, or a hex code like #A1B2C3");
            reply.addProperty("Status", "-5");
            return reply;
        }
        return list(ok(), "Colors", colors(found, favourites(String.valueOf(ownerOf(req)), "2")));
    }

    private static boolean holds(JsonObject combination, String colorId) {
        for (int i = 1; i <= 4; i++)
            if (str(combination.getAsJsonObject("Color" + i), "Id").equals(colorId)) return true;
        return false;
    }

    /** The combination asked for, then the others that share a colour with it. */
    private JsonObject getColorCombinationDetails(JsonObject req) {
        JsonObject wanted = catalog.combinations.get(str(req, "Id"));
        if (wanted == null) return fail("No colour combination with this id");
        Set<String> favourites = favourites(String.valueOf(ownerOf(req)), "3");
        JsonArray list = new JsonArray();
        list.add(flagged(wanted, favourites.contains(str(req, "Id"))));
        for (JsonObject other : catalog.combinations.values()) {
            if (other == wanted) continue;
            for (int i = 1; i <= 4; i++)
                if (holds(wanted, str(other.getAsJsonObject("Color" + i), "Id"))) {
                    list.add(flagged(other, favourites.contains(str(other, "Id"))));
                    break;
                }
        }
        return list(ok(), "ColorCombinations", list);
    }

    private JsonObject getTextureData(JsonObject req) {
        Set<String> favourites = new LinkedHashSet<>();
        for (Project project : projects)
            if (project.owner.equals(ownerOf(req)))
                for (JsonObject item : project.items)
                    if (str(item, "Type").equals("4")) favourites.add(str(item, "TextureId"));
        JsonArray categories = new JsonArray();
        for (JsonObject category : Catalog.objects(catalog.data.getAsJsonArray("TextureCategories"))) {
            JsonObject copy = category.deepCopy();
            JsonArray textures = new JsonArray();
            for (JsonObject texture : Catalog.objects(category.getAsJsonArray("Textures")))
                textures.add(flagged(texture, favourites.contains(str(texture, "Id"))));
            copy.add("Textures", textures);
            categories.add(copy);
        }
        return list(ok(), "Categories", categories);
    }

    // ---- inspiration ----

    private JsonObject getInspiredCategories() {
        JsonArray categories = new JsonArray();
        for (JsonObject category : Catalog.objects(catalog.data.getAsJsonArray("InspiredCategories"))) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"Id", "Title", "Image"}) item.add(key, category.get(key));
            categories.add(item);
        }
        return list(ok(), "Categories", categories);
    }

    private JsonObject getInspiredImages(JsonObject req) {
        for (JsonObject category : Catalog.objects(catalog.data.getAsJsonArray("InspiredCategories"))) {
            if (!str(category, "Id").equals(str(req, "id"))) continue;
            Set<String> favourites = favourites(String.valueOf(ownerOf(req)), "1");
            JsonArray images = new JsonArray();
            for (JsonObject image : Catalog.objects(category.getAsJsonArray("Images")))
                images.add(flagged(catalog.images.get(str(image, "Id")), favourites.contains(str(image, "Id"))));
            JsonObject reply = list(ok(), "Images", images);
            reply.add("HeaderText", category.get("HeaderText"));
            return reply;
        }
        return fail("No inspiration category with this id");
    }

    private JsonObject getFavouriteInspiredImages(JsonObject req) {
        JsonArray images = new JsonArray();
        for (String id : favourites(String.valueOf(ownerOf(req)), "1"))
            images.add(flagged(catalog.images.get(id), true));
        return list(ok(), "Images", images);
    }

    // ---- projects and favourites ----

    private Project newProject(String owner, String name) {
        Project project = new Project();
        project.id = newId();
        project.owner = owner;
        project.name = name;
        project.createdFrom = today();
        projects.add(project);
        return project;
    }

    private Project findProject(String id) {
        for (Project project : projects)
            if (project.id.equals(id)) return project;
        return null;
    }

    /** A project as the app's Profile reads it: the pins are its items, the preview its first ones. */
    private JsonObject profile(Project project) {
        JsonObject profile = new JsonObject();
        profile.addProperty("Id", project.id);
        profile.addProperty("Name", project.name);
        profile.addProperty("CreatedFrom", project.createdFrom);
        profile.addProperty("Pins", project.items.size());
        int images = 0;
        for (JsonObject item : project.items) {
            String type = str(item, "Type");
            if (type.equals("1") && images < 2)
                profile.add("InspiredImage" + (++images), flagged(catalog.images.get(str(item, "Id")), true));
            else if (type.equals("2") && !profile.has("Color"))
                profile.add("Color", flagged(catalog.colors.get(str(item, "Id")), true));
            else if (type.equals("3") && !profile.has("ColorCombination"))
                profile.add("ColorCombination", flagged(catalog.combinations.get(str(item, "Id")), true));
        }
        return profile;
    }

    /** A saved item as the app's ProfileItem reads it. */
    private JsonObject profileItem(JsonObject item) {
        JsonObject result = new JsonObject();
        String type = str(item, "Type");
        result.addProperty("Type", type);
        if (type.equals("1")) result.add("InspiredImage", flagged(catalog.images.get(str(item, "Id")), true));
        if (type.equals("2")) result.add("Color", flagged(catalog.colors.get(str(item, "Id")), true));
        if (type.equals("3")) result.add("ColorCombination", flagged(catalog.combinations.get(str(item, "Id")), true));
        if (type.equals("4")) {
            JsonObject design = new JsonObject();
            design.add("Id", item.get("Id"));
            design.addProperty("IsFavourite", true);
            if (catalog.colors.containsKey(str(item, "ColorId")))
                design.add("Color", catalog.colors.get(str(item, "ColorId")));
            if (catalog.textures.containsKey(str(item, "TextureId")))
                design.add("Texture", catalog.textures.get(str(item, "TextureId")));
            design.add("Resource", item.get("ResourceNew"));
            result.add("ColorDesignImage", design);
        }
        return result;
    }

    private JsonObject createProject(JsonObject req) {
        if (ownerOf(req) == null) return fail("No user or device id");
        if (str(req, "Name").isEmpty()) return fail("Enter a project name");
        JsonObject reply = ok();
        reply.add("Item", profile(newProject(ownerOf(req), str(req, "Name"))));
        return reply;
    }

    private JsonObject getProjects(JsonObject req) {
        JsonArray list = new JsonArray();
        for (Project project : projects)
            if (project.owner.equals(ownerOf(req))) list.add(profile(project));
        return list(ok(), "List", list);
    }

    private JsonObject getProjectDetails(JsonObject req) {
        Project project = findProject(str(req, "ProjectId"));
        if (project == null) return fail("No project with this id");
        JsonArray list = new JsonArray();
        for (JsonObject item : project.items) list.add(profileItem(item));
        return list(ok(), "List", list);
    }

    /** Types "1" to "3" save an image, colour or combination by FavouriteId; "4" saves a new design. */
    private JsonObject addFavourite(JsonObject req) {
        Project project = findProject(str(req, "ProjectId"));
        if (project == null || !project.owner.equals(ownerOf(req))) return fail("No project of yours with this id");
        String type = str(req, "Type"), id = str(req, "FavouriteId");
        JsonObject item = new JsonObject();
        item.addProperty("Type", type);
        if (type.equals("4")) {
            if (str(req, "ResourceNew").isEmpty()) return fail("No design image");
            item.addProperty("Id", newId());
            for (String key : new String[]{"ResourceNew", "ColorId", "TextureId"}) item.addProperty(key, str(req, key));
        } else {
            Map<String, JsonObject> known = type.equals("1") ? catalog.images : type.equals("2") ? catalog.colors
                    : type.equals("3") ? catalog.combinations : null;
            if (known == null) return fail("Unknown item type");
            if (!known.containsKey(id)) return fail("No such item");
            item.addProperty("Id", id);
            if (project.items.contains(item)) return fail("Already saved in this project");
        }
        project.items.add(item);
        return ok();
    }

    /** Removes the item from every project of the requesting user. */
    private JsonObject removeFavourite(JsonObject req) {
        boolean removed = false;
        for (Project project : projects)
            if (project.owner.equals(ownerOf(req)))
                removed |= project.items.removeIf(item -> str(item, "Type").equals(str(req, "Type"))
                        && str(item, "Id").equals(str(req, "FavouriteId")));
        return removed ? ok() : fail("This item is not in your projects");
    }

    /** The ten projects with the most pins (none empty), each with its owner without password. */
    private JsonObject getTopBoards() {
        List<Project> ranked = new ArrayList<>();
        for (Project project : projects)
            if (!project.items.isEmpty()) ranked.add(project);
        ranked.sort((a, b) -> b.items.size() - a.items.size());
        JsonArray boards = new JsonArray();
        for (Project project : ranked.subList(0, Math.min(10, ranked.size()))) {
            JsonObject user = users.containsKey(project.owner) ? users.get(project.owner).deepCopy() : new JsonObject();
            user.remove("Password");
            JsonObject board = new JsonObject();
            board.add("Project", profile(project));
            board.add("User", user);
            boards.add(board);
        }
        return list(ok(), "Boards", boards);
    }

    // ---- dealers ----

    private JsonObject getDealerLocatorAreas() {
        JsonArray governorates = new JsonArray();
        for (JsonObject governorate : Catalog.objects(catalog.data.getAsJsonArray("Governorates"))) {
            JsonArray areas = new JsonArray();
            for (JsonObject area : Catalog.objects(governorate.getAsJsonArray("Areas"))) areas.add(area.get("Name"));
            JsonObject item = new JsonObject();
            item.add("Name", governorate.get("Name"));
            item.add("Areas", areas);
            governorates.add(item);
        }
        return list(ok(), "Governorates", governorates);
    }

    private JsonObject getDealerLocators(JsonObject req) {
        for (JsonObject governorate : Catalog.objects(catalog.data.getAsJsonArray("Governorates")))
            for (JsonObject area : Catalog.objects(governorate.getAsJsonArray("Areas")))
                if (str(area, "Name").equalsIgnoreCase(str(req, "Area")))
                    return list(ok(), "Dealers", area.getAsJsonArray("Dealers"));
        return fail("No area with this name");
    }

    // ---- paint calculator ----

    /** PaintOption "1" interior, "2" exterior, "3" both (every product); Budget "0" any, else the grade. */
    private JsonObject getProductsForCalculator(JsonObject req) {
        String option = str(req, "PaintOption"), budget = str(req, "Budget");
        if (!option.matches("[123]") || !budget.matches("[0123]")) return fail("Choose a paint option and a budget");
        JsonArray products = new JsonArray();
        for (JsonObject product : catalog.products.values()) {
            String use = str(product, "Use");
            if ((option.equals("3") || use.equals(option) || use.equals("3"))
                    && (budget.equals("0") || str(product, "Grade").equals(budget))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"Id", "Title", "Image"}) item.add(key, product.get(key));
                products.add(item);
            }
        }
        return list(ok(), "Products", products);
    }

    /** Per product: litres = area x coats / coverage (m2 per litre); per pack size, the packs needed. */
    private JsonObject paintCalculator(JsonObject req) {
        double area;
        try {
            area = Double.parseDouble(str(req, "Area"));
        } catch (NumberFormatException e) {
            area = 0;
        }
        JsonArray ids = req.has("ProductIds") && req.get("ProductIds").isJsonArray() ? req.getAsJsonArray("ProductIds") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject product = catalog.products.get(id.getAsString());
            if (product == null) return fail("No product with id " + id.getAsString());
            int coats = product.get("Coats").getAsInt();
            double litres = Math.ceil(area * coats / product.get("Coverage").getAsDouble() * 10) / 10;
            JsonArray results = new JsonArray();
            for (JsonObject pack : Catalog.objects(product.getAsJsonArray("Packs"))) {
                double size = pack.get("Litres").getAsDouble();
                JsonObject result = new JsonObject();
                result.addProperty("Type", str(pack, "Type") + " " + str(pack, "Litres") + " L");
                result.addProperty("NumberOfCoats", String.valueOf(coats));
                result.addProperty("TotalVolume", String.valueOf(litres));
                result.addProperty("NumberOfPacks", String.valueOf((int) Math.ceil(litres / size - 1e-9)));
                results.add(result);
            }
            JsonObject info = new JsonObject();
            for (String key : new String[]{"Id", "Title", "Details", "Image"}) info.add(key, product.get(key));
            info.add("Results", results);
            list.add(info);
        }
        return list(ok(), "List", list);
    }

    // ---- contact us and notifications ----

    private JsonObject createContactUs(JsonObject req) {
        if (str(req, "Name").isEmpty() || str(req, "Message").isEmpty()) return fail("Enter your name and a message");
        if (str(req, "Email").isEmpty() && str(req, "Mobile").isEmpty()) return fail("Enter an e-mail or a mobile number");
        JsonObject message = new JsonObject();
        for (String key : new String[]{"UserId", "UDID", "Lang", "Name", "Email", "Mobile", "Message"})
            message.addProperty(key, str(req, key));
        message.addProperty("CreatedFrom", today());
        contactMessages.add(message);
        return ok();
    }

    /** The owner's notifications, made from the data file's list the first time they are asked for. */
    private List<JsonObject> notificationsOf(String owner) {
        if (!notifications.containsKey(owner)) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject template : Catalog.objects(catalog.data.getAsJsonArray("Notifications"))) {
                JsonObject notification = template.deepCopy();
                notification.addProperty("Id", newId());
                notification.addProperty("CreatedFrom", today());
                list.add(notification);
            }
            notifications.put(owner, list);
        }
        return notifications.get(owner);
    }

    private JsonObject getNotifications(JsonObject req) {
        if (ownerOf(req) == null) return fail("No user or device id");
        JsonArray list = new JsonArray();
        for (JsonObject notification : notificationsOf(ownerOf(req))) list.add(notification);
        return list(ok(), "List", list);
    }

    private JsonObject deleteNotification(JsonObject req) {
        if (ownerOf(req) == null) return fail("No user or device id");
        boolean removed = notificationsOf(ownerOf(req)).removeIf(n -> str(n, "Id").equals(str(req, "NotificationId")));
        return removed ? ok() : fail("No notification with this id");
    }
}
