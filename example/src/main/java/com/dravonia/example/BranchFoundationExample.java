/*
 * Walks one branch lifecycle over a REST connection, each step using what an earlier one returned.
 * The Fnd0Branch objects from createBranches become the inputs of the later calls. The one
 * WorkspaceObject version added to the child is what getPromoteBranchCandidates and
 * getBranchCandidatesInfo are asked about. The calls run in this order because the queries need
 * the child to exist and already hold version.
 */
package com.dravonia.example;

import com.dravonia.services.strong.branchfoundation.BranchFoundationService;
import com.dravonia.services.strong.branchfoundation._2017_05.BranchFoundation.AddContentToBranchInfo;
import com.dravonia.services.strong.branchfoundation._2017_05.BranchFoundation.BranchContentInfo;
import com.dravonia.services.strong.branchfoundation._2017_05.BranchFoundation.BranchCreateInput;
import com.dravonia.services.strong.branchfoundation._2017_05.BranchFoundation.CreateBranchResponse;
import com.dravonia.services.strong.branchfoundation._2017_11.BranchFoundation.GetPromoteBranchCandidatesInfo;
import com.dravonia.services.strong.branchfoundation._2017_11.BranchFoundation.GetPromoteBranchCandidatesOutput;
import com.dravonia.services.strong.branchfoundation._2019_06.BranchFoundation.GetBranchCandidateInput;
import com.dravonia.services.strong.branchfoundation._2019_06.BranchFoundation.GetBranchCandidatesOutput;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Fnd0Branch;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;

import java.util.Map;

/**
 * Creates a root branch and its child, adds a version object to the child, and asks for the
 * child's promote candidates and the root's branch candidates, printing each reply.
 * Takes the server's address as its argument.
 */
public class BranchFoundationExample
{
    public static void main(String[] args)
    {
        Connection connection = new Connection(args[0], "REST");
        BranchFoundationService service = BranchFoundationService.getService(connection);

        BranchCreateInput root = new BranchCreateInput();
        root.clientID = "root";
        root.branchObj.propMap.put("object_name", new String[] { "Main" });
        BranchCreateInput child = new BranchCreateInput();
        child.clientID = "child";
        child.parentClientID = "root";
        child.branchObj.propMap.put("object_name", new String[] { "Feature" });
        // BranchFoundationServer resolves parentClientID only against inputs it has already made
        // in the request, so root is listed before child.
        CreateBranchResponse created = service.createBranches(new BranchCreateInput[] { root, child });
        for (Map.Entry<String, Fnd0Branch> entry : created.outputMap.entrySet())
        {
            System.out.println("created " + entry.getKey() + ": " + describe(entry.getValue()));
        }
        // Looked up by clientID, the keys of outputMap, not by position.
        Fnd0Branch rootBranch = created.outputMap.get("root");
        Fnd0Branch childBranch = created.outputMap.get("child");

        // Built on the client with a fixed UID; BranchFoundationServer only records that UID in
        // the child's content.
        WorkspaceObject version = new WorkspaceObject("rev-0001", "ItemRevision");
        BranchContentInfo content = new BranchContentInfo();
        content.versionObject = version;
        AddContentToBranchInfo addition = new AddContentToBranchInfo();
        addition.clientID = "add";
        addition.parentBranch = childBranch;
        addition.branchContent = new BranchContentInfo[] { content };
        // Against BranchFoundationServer the child is printed once as updated, since it lists each
        // updated branch once.
        ServiceData updated = service.addContentToBranch(new AddContentToBranchInfo[] { addition });
        for (ModelObject object : updated.getUpdatedObjects())
        {
            System.out.println("updated: " + describe(object));
        }

        GetPromoteBranchCandidatesInfo promote = new GetPromoteBranchCandidatesInfo();
        promote.clientID = "promote";
        promote.sourceBranchObject = childBranch;
        // BranchFoundationServer ignores versionObjects and answers with the source's parent
        // chain, so the child's one candidate is root.
        promote.versionObjects = new WorkspaceObject[] { version };
        for (GetPromoteBranchCandidatesOutput result : service.getPromoteBranchCandidates(
            new GetPromoteBranchCandidatesInfo[] { promote }).results)
        {
            for (Fnd0Branch parent : result.parentBranches)
            {
                System.out.println("promote candidate of the child: " + describe(parent));
            }
        }

        GetBranchCandidateInput candidates = new GetBranchCandidateInput();
        candidates.clientID = "candidates";
        // With BranchFoundationServer, asking with root skips root itself, and the child, which
        // now holds version, comes back grouped under its type.
        candidates.branch = rootBranch;
        candidates.branchContents = new WorkspaceObject[] { version };
        for (GetBranchCandidatesOutput output : service.getBranchCandidatesInfo(
            new GetBranchCandidateInput[] { candidates }).branchCandidates)
        {
            for (Map.Entry<String, WorkspaceObject[]> entry : output.branchMap.entrySet())
            {
                for (WorkspaceObject branch : entry.getValue())
                {
                    System.out.println("branch candidate of the root, type " + entry.getKey() + ": " + describe(branch));
                }
            }
        }
    }

    private static String describe(ModelObject object)
    {
        // The simple class name shows which Java class the client built, such as Fnd0Branch,
        // beside getTypeName, the server-side type name.
        return object.getClass().getSimpleName() + " " + object.getUid() + " of type " + object.getTypeName();
    }
}
