// Stand-in for the SOA client framework's Sender, which no registry serves.
package com.teamcenter.soa.internal.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Sends each operation as JSON over HTTP to the connection's address, and reads the reply as the
 * return type that the interface's method declares. A model object travels as its uid and type.
 */
public class Sender
{
    private final String address;
    private final ClientDataModel clientDataModel;
    private final Deque<Long> requestIds = new ArrayDeque<>();
    private long lastRequestId = 0;
    private final HttpClient httpClient = HttpClient.newHttpClient();
    private final Gson gson = new GsonBuilder()
        .registerTypeHierarchyAdapter(ModelObject.class, new ModelObjectReference())
        .create();

    public Sender(String address, ClientDataModel clientDataModel)
    {
        this.address = address;
        this.clientDataModel = clientDataModel;
    }

    public void pushRequestId()
    {
        requestIds.push(++lastRequestId);
    }

    public void popRequestId()
    {
        requestIds.pop();
    }

    /**
     * Posts the operation to the port, with the params under the names of the method's
     * InputParam and the interface's XMLNamespace.
     */
    public Object invoke3(String port, String operation, Object[] params, Class<?> interfaceClass)
    {
        Method method = Arrays.stream(interfaceClass.getMethods())
            .filter(candidate -> candidate.getName().equals(operation))
            .findFirst()
            .orElseThrow(() -> new IllegalArgumentException(interfaceClass.getName() + " has no operation " + operation));
        String[] names = method.getAnnotation(InputParam.class).names();
        JsonObject body = new JsonObject();
        for (int i = 0; i < names.length; i++)
        {
            body.add(names[i], gson.toJsonTree(params[i]));
        }
        JsonObject request = new JsonObject();
        request.addProperty("requestId", requestIds.peek());
        request.addProperty("namespace", interfaceClass.getAnnotation(XMLNamespace.class).value());
        request.add("body", body);

        HttpResponse<String> response;
        try
        {
            response = httpClient.send(
                HttpRequest.newBuilder(URI.create(address + "/" + port + "/" + operation))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(request.toString()))
                    .build(),
                HttpResponse.BodyHandlers.ofString());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException("The server at " + address + " could not be reached", e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(operation + " was interrupted", e);
        }
        if (response.statusCode() != 200)
        {
            throw new IllegalStateException(operation + " failed with status " + response.statusCode() + ": " + response.body());
        }
        return gson.fromJson(response.body(), method.getGenericReturnType());
    }

    /**
     * Writes a model object as {"uid", "type"}. Reads one from the client data model where one of
     * the declared class is cached under its uid; else makes it as the strong class registered for
     * its type where that fits the declared class, or else as the declared class, and caches it.
     */
    private class ModelObjectReference implements JsonSerializer<ModelObject>, JsonDeserializer<ModelObject>
    {
        @Override
        public JsonElement serialize(ModelObject object, Type type, JsonSerializationContext context)
        {
            JsonObject reference = new JsonObject();
            reference.addProperty("uid", object.getUid());
            reference.addProperty("type", object.getTypeName());
            return reference;
        }

        @Override
        public ModelObject deserialize(JsonElement json, Type declaredType, JsonDeserializationContext context)
        {
            String uid = json.getAsJsonObject().get("uid").getAsString();
            String typeName = json.getAsJsonObject().get("type").getAsString();
            Class<?> declared = (Class<?>) declaredType;
            ModelObject cached = clientDataModel.getObject(uid);
            if (declared.isInstance(cached))
            {
                return cached;
            }
            Class<?> strong = StrongObjectFactory.getStrongClass(typeName);
            Class<?> made = strong != null && declared.isAssignableFrom(strong) ? strong : declared;
            try
            {
                ModelObject object = (ModelObject) made.getConstructor(String.class, String.class).newInstance(uid, typeName);
                clientDataModel.addObject(object);
                return object;
            }
            catch (ReflectiveOperationException e)
            {
                throw new JsonParseException("Cannot make a " + made.getName() + " for " + uid, e);
            }
        }
    }
}
