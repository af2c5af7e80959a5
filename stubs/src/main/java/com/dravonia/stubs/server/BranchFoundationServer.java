/*
 * Stand-in for the PLM server's BranchFoundation service, which can't be had here: a plain,
 * in-memory HTTP server on localhost that computes its answers from what it is sent.
 */
package com.dravonia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * Serves POST /&lt;port name&gt;/&lt;operation&gt; with {"requestId", "namespace", "body"}, and
 * answers with the JSON of the operation's response, or with status 400 and a message.
 */
public class BranchFoundationServer
{
    private static final Map<String, List<String>> OPERATIONS = Map.of(
        "BranchFoundation-2017-05-BranchFoundation", List.of("createBranches", "addContentToBranch"),
        "BranchFoundation-2017-11-BranchFoundation", List.of("getPromoteBranchCandidates"),
        "BranchFoundation-2019-06-BranchFoundation", List.of("getBranchCandidatesInfo"));

    private static class Branch
    {
        final JsonObject reference;
        final Branch parent;
        final JsonObject propMap;
        final Set<String> contentUids = new HashSet<>();

        Branch(JsonObject reference, Branch parent, JsonObject propMap)
        {
            this.reference = reference;
            this.parent = parent;
            this.propMap = propMap;
        }
    }

    /**
     * Branches live only in this process's memory, so stopping the server loses them all, unlike
     * the PLM server, which keeps the branches it creates in its database.
     */
    private final Map<String, Branch> branches = new LinkedHashMap<>();

    /**
     * Starts a server on localhost at the port; 0 takes any free port.
     */
    public static HttpServer start(int port) throws IOException
    {
        BranchFoundationServer service = new BranchFoundationServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException
    {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("BranchFoundation stand-in server listening on http://localhost:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        int status = 200;
        String reply;
        try
        {
            String[] path = exchange.getRequestURI().getPath().split("/");
            JsonObject request = JsonParser.parseString(
                new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            reply = answer(path, request).toString();
        }
        catch (RuntimeException e)
        {
            status = 400;
            reply = String.valueOf(e.getMessage());
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    private JsonElement answer(String[] path, JsonObject request)
    {
        if (path.length != 3 || !OPERATIONS.getOrDefault(path[1], List.of()).contains(path[2]))
        {
            throw new IllegalArgumentException("No operation " + String.join("/", path));
        }
        // The release is the date in the port name, as in BranchFoundation-2017-05-BranchFoundation.
        String release = path[1].split("-", 2)[1].substring(0, 7);
        String namespace = request.get("namespace").getAsString();
        if (!namespace.contains("/" + release + "/"))
        {
            throw new IllegalArgumentException("The namespace " + namespace + " is not of release " + release);
        }
        JsonArray inputs = request.getAsJsonObject("body").getAsJsonArray("inputs");
        switch (path[2])
        {
            case "createBranches":
                return createBranches(inputs);
            case "addContentToBranch":
                return addContentToBranch(inputs);
            case "getPromoteBranchCandidates":
                return getPromoteBranchCandidates(inputs);
            default:
                return getBranchCandidatesInfo(inputs);
        }
    }

    private JsonObject createBranches(JsonArray inputs)
    {
        JsonObject serviceData = newServiceData();
        JsonObject outputMap = new JsonObject();
        Map<String, Branch> made = new HashMap<>();
        for (JsonElement element : inputs)
        {
            JsonObject input = element.getAsJsonObject();
            JsonElement parentBranch = input.get("parentBranch");
            String parentClientID = input.get("parentClientID").getAsString();
            Branch parent = parentBranch != null ? branch(parentBranch) : made.get(parentClientID);
            if (parent == null && (parentBranch != null || !parentClientID.isEmpty()))
            {
                addPartialError(serviceData, input, "Unknown parent branch");
                continue;
            }
            JsonObject branchObj = input.getAsJsonObject("branchObj");
            String type = branchObj.get("boName").getAsString();
            // The propMap is stored with the branch but never applied or returned in any reply,
            // whereas the real service sets those values as properties of the new branch.
            Branch branch = new Branch(newObject(type.isEmpty() ? "Fnd0Branch" : type), parent, branchObj.getAsJsonObject("propMap"));
            addContents(branch, input.getAsJsonArray("branchContents"));
            branches.put(branch.reference.get("uid").getAsString(), branch);
            made.put(input.get("clientID").getAsString(), branch);
            outputMap.add(input.get("clientID").getAsString(), branch.reference);
            serviceData.getAsJsonArray("createdObjects").add(branch.reference);
            String commentType = input.getAsJsonObject("branchComment").get("boName").getAsString();
            if (!commentType.isEmpty())
            {
                serviceData.getAsJsonArray("createdObjects").add(newObject(commentType));
            }
        }
        return response(serviceData, "outputMap", outputMap);
    }

    private JsonObject addContentToBranch(JsonArray inputs)
    {
        JsonObject serviceData = newServiceData();
        JsonArray updated = serviceData.getAsJsonArray("updatedObjects");
        forEachBranch(inputs, "parentBranch", serviceData, (input, branch) -> {
            addContents(branch, input.getAsJsonArray("branchContent"));
            if (!updated.contains(branch.reference))
            {
                updated.add(branch.reference);
            }
        });
        return serviceData;
    }

    private JsonObject getPromoteBranchCandidates(JsonArray inputs)
    {
        JsonObject serviceData = newServiceData();
        JsonArray results = new JsonArray();
        forEachBranch(inputs, "sourceBranchObject", serviceData, (input, source) -> {
            JsonArray parentBranches = new JsonArray();
            for (Branch parent = source.parent; parent != null; parent = parent.parent)
            {
                parentBranches.add(parent.reference);
            }
            results.add(output(input, "parentBranches", parentBranches));
        });
        return response(serviceData, "results", results);
    }

    private JsonObject getBranchCandidatesInfo(JsonArray inputs)
    {
        JsonObject serviceData = newServiceData();
        JsonArray branchCandidates = new JsonArray();
        forEachBranch(inputs, "branch", serviceData, (input, branch) -> {
            Set<String> contentUids = new HashSet<>();
            for (JsonElement content : input.getAsJsonArray("branchContents"))
            {
                contentUids.add(content.getAsJsonObject().get("uid").getAsString());
            }
            JsonObject branchMap = new JsonObject();
            for (Branch other : branches.values())
            {
                if (other != branch && !Collections.disjoint(other.contentUids, contentUids))
                {
                    String type = other.reference.get("type").getAsString();
                    if (!branchMap.has(type))
                    {
                        branchMap.add(type, new JsonArray());
                    }
                    branchMap.getAsJsonArray(type).add(other.reference);
                }
            }
            branchCandidates.add(output(input, "branchMap", branchMap));
        });
        return response(serviceData, "branchCandidates", branchCandidates);
    }

    /**
     * Calls the action with each input and the stored branch that its field names; an input whose
     * branch is unknown gets a partial error instead.
     */
    private void forEachBranch(JsonArray inputs, String field, JsonObject serviceData, BiConsumer<JsonObject, Branch> action)
    {
        for (JsonElement element : inputs)
        {
            JsonObject input = element.getAsJsonObject();
            Branch branch = branch(input.get(field));
            if (branch == null)
            {
                addPartialError(serviceData, input, "Unknown branch in " + field);
            }
            else
            {
                action.accept(input, branch);
            }
        }
    }

    /**
     * The stored branch that a reference names, or null for none or an unknown one.
     */
    private Branch branch(JsonElement reference)
    {
        return reference == null ? null : branches.get(reference.getAsJsonObject().get("uid").getAsString());
    }

    private static void addContents(Branch branch, JsonArray contents)
    {
        for (JsonElement content : contents)
        {
            JsonElement versionObject = content.getAsJsonObject().get("versionObject");
            if (versionObject != null)
            {
                branch.contentUids.add(versionObject.getAsJsonObject().get("uid").getAsString());
            }
        }
    }

    private static JsonObject newObject(String type)
    {
        JsonObject reference = new JsonObject();
        reference.addProperty("uid", UUID.randomUUID().toString());
        reference.addProperty("type", type);
        return reference;
    }

    private static JsonObject newServiceData()
    {
        JsonObject serviceData = new JsonObject();
        serviceData.add("createdObjects", new JsonArray());
        serviceData.add("updatedObjects", new JsonArray());
        serviceData.add("partialErrors", new JsonArray());
        return serviceData;
    }

    private static void addPartialError(JsonObject serviceData, JsonObject input, String message)
    {
        JsonObject error = new JsonObject();
        error.add("clientId", input.get("clientID"));
        error.addProperty("message", message);
        serviceData.getAsJsonArray("partialErrors").add(error);
    }

    private static JsonObject output(JsonObject input, String name, JsonElement value)
    {
        JsonObject output = new JsonObject();
        output.add("clientID", input.get("clientID"));
        output.add(name, value);
        return output;
    }

    private static JsonObject response(JsonObject serviceData, String name, JsonElement output)
    {
        JsonObject response = new JsonObject();
        response.add("serviceData", serviceData);
        response.add(name, output);
        return response;
    }
}
