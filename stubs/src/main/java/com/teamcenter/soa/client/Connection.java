// Stand-in for the SOA client framework's Connection, which no registry serves.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;

import java.util.HashMap;
import java.util.Map;

/**
 * A connection to the server at one address, with one binding name, its own client data model
 * and its own sender.
 */
public class Connection
{
    private final String binding;
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final Sender sender;
    private final Map<String, String> options = new HashMap<>(Map.of("OPT_CACHE_MODEL_OBJECTS", "false"));

    public Connection(String address, String binding)
    {
        this.binding = binding;
        this.sender = new Sender(address, clientDataModel);
    }

    public Sender getSender()
    {
        return sender;
    }

    public String getBinding()
    {
        return binding;
    }

    public ClientDataModel getClientDataModel()
    {
        return clientDataModel;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }
}
