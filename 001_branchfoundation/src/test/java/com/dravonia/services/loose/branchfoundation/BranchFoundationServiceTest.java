/*
 * Runs each BranchFoundationService operation against one BranchFoundationServer shared by the
 * whole class, so branches stored by earlier tests remain for later ones. Each parameterized test
 * calls createRootAndChild, which opens a new connection with the cache option and creates a root
 * branch and its child. The test then passes those branches to the operation under test and checks
 * the reply's UIDs and clientIDs. assertCacheRule reads the connection that createRootAndChild
 * stored, so it must run after it.
 */
package com.dravonia.services.loose.branchfoundation;

import com.dravonia.services.loose.branchfoundation._2017_05.BranchFoundation.AddContentToBranchInfo;
import com.dravonia.services.loose.branchfoundation._2017_05.BranchFoundation.BranchContentInfo;
import com.dravonia.services.loose.branchfoundation._2017_05.BranchFoundation.BranchCreateInput;
import com.dravonia.services.loose.branchfoundation._2017_05.BranchFoundation.CreateBranchResponse;
import com.dravonia.services.loose.branchfoundation._2017_11.BranchFoundation.GetPromoteBranchCandidatesInfo;
import com.dravonia.services.loose.branchfoundation._2017_11.BranchFoundation.GetPromoteBranchCandidatesResponse;
import com.dravonia.services.loose.branchfoundation._2019_06.BranchFoundation.GetBranchCandidateInput;
import com.dravonia.services.loose.branchfoundation._2019_06.BranchFoundation.GetBranchCandidatesResponse;
import com.dravonia.stubs.server.BranchFoundationServer;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Each job through getService against the stand-in server, once with OPT_CACHE_MODEL_OBJECTS
 * "false" (the reply's objects must be gone from the client data model) and once "true" (they
 * must stay).
 */
class BranchFoundationServiceTest
{
    private static HttpServer server;
    private static String address;
    /**
     * Null until createRootAndChild sets it, since under JUnit's default lifecycle each test
     * method gets a new instance.
     */
    private Connection connection;
    private BranchFoundationService service;

    @BeforeAll
    static void startServer() throws IOException
    {
        server = BranchFoundationServer.start(0);
        address = "http://localhost:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stopServer()
    {
        server.stop(0);
    }

    @Test
    void getServiceTakesRestInAnyCaseAndRefusesOtherBindings()
    {
        // Together with "REST" in createRootAndChild, this shows the binding name is matched in
        // either case, while "SOAP" must make getService throw IllegalArgumentException.
        assertInstanceOf(BranchFoundationRestBindingStub.class, BranchFoundationService.getService(new Connection(address, "rest")));
        assertThrows(IllegalArgumentException.class, () -> BranchFoundationService.getService(new Connection(address, "SOAP")));
    }

    @ParameterizedTest
    @ValueSource(strings = { "false", "true" })
    void createBranchesMakesABranchForEachClientId(String cache)
    {
        CreateBranchResponse response = createRootAndChild(cache);

        // The order of outputMap's values doesn't matter: the UIDs are compared as sets with
        // createdObjects, so exactly these two branches must be reported as created.
        ModelObject[] branches = response.outputMap.values().toArray(new ModelObject[0]);
        assertEquals(Set.of("root", "child"), response.outputMap.keySet());
        assertEquals(Set.copyOf(uids(branches)),
            Set.copyOf(uids(response.serviceData.getCreatedObjects())));
        // BranchFoundationServer uses the type Fnd0Branch when the request's boName is empty.
        assertEquals("Fnd0Branch", response.outputMap.get("child").getTypeName());
        assertCacheRule(cache, branches);
    }

    @ParameterizedTest
    @ValueSource(strings = { "false", "true" })
    void addContentToBranchUpdatesTheBranch(String cache)
    {
        ModelObject child = createRootAndChild(cache).outputMap.get("child");
        AddContentToBranchInfo input = new AddContentToBranchInfo();
        input.clientID = "add";
        input.parentBranch = child;
        input.branchContent = contents(new ModelObject("rev-add", "ItemRevision"));

        ServiceData serviceData = service.addContentToBranch(new AddContentToBranchInfo[] { input });

        // BranchFoundationServer lists an updated branch once however many inputs name it; an
        // unknown branch would give a partial error and no updated object.
        assertEquals(List.of(child.getUid()), uids(serviceData.getUpdatedObjects()));
        assertEquals(0, serviceData.getPartialErrors().length);
        assertCacheRule(cache, serviceData.getUpdatedObjects());
    }

    @ParameterizedTest
    @ValueSource(strings = { "false", "true" })
    void getPromoteBranchCandidatesGivesTheParentChain(String cache)
    {
        Map<String, ModelObject> branches = createRootAndChild(cache).outputMap;
        GetPromoteBranchCandidatesInfo input = new GetPromoteBranchCandidatesInfo();
        input.clientID = "promote";
        input.sourceBranchObject = branches.get("child");

        GetPromoteBranchCandidatesResponse response = service.getPromoteBranchCandidates(new GetPromoteBranchCandidatesInfo[] { input });

        assertEquals(1, response.results.length);
        assertEquals("promote", response.results[0].clientID);
        // The server walks parent links upward from the source's parent, so the child gives
        // [root]; root itself would give an empty list.
        assertEquals(List.of(branches.get("root").getUid()), uids(response.results[0].parentBranches));
        assertCacheRule(cache, response.results[0].parentBranches);
    }

    @ParameterizedTest
    @ValueSource(strings = { "false", "true" })
    void getBranchCandidatesInfoGroupsTheBranchesHoldingTheContentByType(String cache)
    {
        // The cache value goes into the UID because the shared server searches every branch it has
        // stored; with one UID for both runs, the "true" run would also find the "false" run's
        // child and get two candidates.
        ModelObject version = new ModelObject("rev-candidates-" + cache, "ItemRevision");
        Map<String, ModelObject> branches = createRootAndChild(cache, version).outputMap;
        GetBranchCandidateInput input = new GetBranchCandidateInput();
        input.clientID = "candidates";
        // BranchFoundationServer never counts the input branch as its own candidate, so asking
        // with root leaves the branches holding version, which is only this run's child.
        input.branch = branches.get("root");
        input.branchContents = new ModelObject[] { version };

        GetBranchCandidatesResponse response = service.getBranchCandidatesInfo(new GetBranchCandidateInput[] { input });

        assertEquals(1, response.branchCandidates.length);
        assertEquals("candidates", response.branchCandidates[0].clientID);
        assertEquals(Set.of("Fnd0Branch"), response.branchCandidates[0].branchMap.keySet());
        ModelObject[] candidates = response.branchCandidates[0].branchMap.get("Fnd0Branch");
        assertEquals(List.of(branches.get("child").getUid()), uids(candidates));
        assertCacheRule(cache, candidates);
    }

    /**
     * Connects with the option set to cache, then creates a root branch and its child, named by
     * parentClientID, that holds the contents.
     */
    private CreateBranchResponse createRootAndChild(String cache, ModelObject... childContents)
    {
        connection = new Connection(address, "REST");
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", cache);
        service = BranchFoundationService.getService(connection);
        BranchCreateInput root = new BranchCreateInput();
        root.clientID = "root";
        BranchCreateInput child = new BranchCreateInput();
        child.clientID = "child";
        child.parentClientID = "root";
        child.branchContents = contents(childContents);
        // root must precede child: the server resolves parentClientID only against inputs already
        // made in this request, so with the two swapped, the child would get the partial error
        // "Unknown parent branch" and no outputMap entry.
        return service.createBranches(new BranchCreateInput[] { root, child });
    }

    private static BranchContentInfo[] contents(ModelObject... versionObjects)
    {
        return Arrays.stream(versionObjects).map(versionObject -> {
            BranchContentInfo content = new BranchContentInfo();
            content.versionObject = versionObject;
            return content;
        }).toArray(BranchContentInfo[]::new);
    }

    private static List<String> uids(ModelObject[] objects)
    {
        // Keeps order and length, so the List.of comparisons check order and count as well as
        // UIDs.
        return Arrays.stream(objects).map(ModelObject::getUid).toList();
    }

    /**
     * The option is left as it is, and the reply's objects are in the client data model only
     * when it is "true".
     */
    private void assertCacheRule(String cache, ModelObject[] objects)
    {
        assertEquals(cache, connection.getOption("OPT_CACHE_MODEL_OBJECTS"));
        for (ModelObject object : objects)
        {
            // assertSame checks identity: for "true" the model must return the very instance in
            // the reply, not an equal copy; for "false" it must return null.
            assertSame(cache.equals("true") ? object : null, connection.getClientDataModel().getObject(object.getUid()));
        }
    }
}
