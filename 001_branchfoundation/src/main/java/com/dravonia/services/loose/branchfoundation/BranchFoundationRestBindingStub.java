/*
 * Sends BranchFoundation operations from the client to the server over a REST connection. Each
 * operation follows the same steps: push a request id on the shared sender, mark a monitor start,
 * wrap its input array as the only parameter, and call invoke3 with the port name and interface
 * for that operation's dated version. It then clears the client data model unless caching is
 * enabled, marks the monitor end and returns the cast result. The request id is popped in a
 * finally block.
 */
package com.dravonia.services.loose.branchfoundation;

import com.dravonia.services.loose.branchfoundation._2017_05.BranchFoundation;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * REST binding implementation of the BranchFoundation service.<br>
 * 
 */
public class BranchFoundationRestBindingStub  extends BranchFoundationService
{

    /**
     * Taken once from the connection in the constructor and shared by all four operations, which
     * push and pop request ids on it around each call.
     */
    private Sender restSender = null;
    /**
     * Kept so each operation can read the caching option and reach the client data model after the
     * call returns.
     */
    private Connection localConnection = null;


    //
    // Constructor.
    //
    public BranchFoundationRestBindingStub (Connection connection)
    {
        localConnection = connection;
        restSender = connection.getSender();
    }

    //
    // Port Names.
    //


    static final String BRANCHFOUNDATION_201705_PORT_NAME = "BranchFoundation-2017-05-BranchFoundation";
    /**
     * Each port name is passed with the interface of the same dated version: 2017-05 for
     * addContentToBranch and createBranches, 2017-11 for getPromoteBranchCandidates, 2019-06 for
     * getBranchCandidatesInfo.
     */
    static final String BRANCHFOUNDATION_201711_PORT_NAME = "BranchFoundation-2017-11-BranchFoundation";
    static final String BRANCHFOUNDATION_201906_PORT_NAME = "BranchFoundation-2019-06-BranchFoundation";

    /**
     * This is the implementation of the addContentToBranch operation.
     *
     * @param inputs - the content to add to each branch.
     * 
     * @returns A ServiceData object containing business objects updated
     * and service partial errors.
     * 
     */
    @Override
    public ServiceData addContentToBranch
    	( 
    		AddContentToBranchInfo[] inputs // Operation inputs.
    	)
    {
        // The finally block pops the request id even if invoke3 or the option check throws, so
        // every push is matched by a pop.
        try
        {
            restSender.pushRequestId();

            Monitor.markStart("com.dravonia.services.loose.branchfoundation.BranchFoundationRestBindingStub.addContentToBranch");
            
            // The array holds one element, matching the single "inputs" name that @InputParam
            // declares on the interface method.
            Object[] params = 
            {
                inputs
            };


            // The result is cast to ServiceData, the return type that the 2017-05 interface
            // declares for this operation.
            ServiceData operationResult = (ServiceData)restSender.invoke3(
                BRANCHFOUNDATION_201705_PORT_NAME,
                "addContentToBranch",
                params,
                BranchFoundation.class);

            // Drop cached model objects unless caching is enabled
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.dravonia.services.loose.branchfoundation.BranchFoundationRestBindingStub.addContentToBranch");
            // markEnd runs only on the normal path, after any cache clearing, so that clearing
            // falls inside the measured span.
            return operationResult;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    
    /**
     * This is the implementation of the createBranches operation.
     * 
     * @param inputs - the branches to create.
     * 
     * @returns Response object.
     * 
     */
    @Override
    public CreateBranchResponse createBranches
    	( 
    		BranchCreateInput[] inputs // Operation inputs.
    	)
    {
        try
        {
            restSender.pushRequestId();

            Monitor.markStart("com.dravonia.services.loose.branchfoundation.BranchFoundationRestBindingStub.createBranches");
            
            Object[] params = 
            {
                inputs
            };


            // Uses the same 2017-05 port as addContentToBranch, because both operations belong to
            // that interface version.
            CreateBranchResponse operationResult = (CreateBranchResponse)restSender.invoke3(
                BRANCHFOUNDATION_201705_PORT_NAME,
                "createBranches",
                params,
                BranchFoundation.class);

            // Only the exact, case-sensitive string "true" keeps cached objects; a value such as
            // "TRUE" or "false" still clears the whole data model after the call.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.dravonia.services.loose.branchfoundation.BranchFoundationRestBindingStub.createBranches");
            return operationResult;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    
    /**
     * This is the implementation of the getPromoteBranchCandidates operation.
     * 
     * @param inputs - the source branches and version objects to look up.
     * 
     * @returns Response object.
     * 
     */
    @Override
    public GetPromoteBranchCandidatesResponse getPromoteBranchCandidates
    	( 
    		GetPromoteBranchCandidatesInfo[] inputs // Operation inputs.
    	)
    {
        try
        {
            restSender.pushRequestId();

            Monitor.markStart("com.dravonia.services.loose.branchfoundation.BranchFoundationRestBindingStub.getPromoteBranchCandidates");
            
            Object[] params = 
            {
                inputs
            };


            // The 2017-11 interface is written with its full name because the imported simple name
            // BranchFoundation refers to the 2017-05 interface.
            GetPromoteBranchCandidatesResponse operationResult = (GetPromoteBranchCandidatesResponse)restSender.invoke3(
                BRANCHFOUNDATION_201711_PORT_NAME,
                "getPromoteBranchCandidates",
                params,
                com.dravonia.services.loose.branchfoundation._2017_11.BranchFoundation.class);

            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.dravonia.services.loose.branchfoundation.BranchFoundationRestBindingStub.getPromoteBranchCandidates");
            return operationResult;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    
    /**
     * This is the implementation of the getBranchCandidatesInfo operation.
     *
     * @param inputs - the branches, branch contents and criteria to look up.
     * 
     * @returns Response object.
     * 
     */
    @Override
    public GetBranchCandidatesResponse getBranchCandidatesInfo
    	( 
    		GetBranchCandidateInput[] inputs // Operation inputs.
    	)
    {
        try
        {
            restSender.pushRequestId();

            Monitor.markStart("com.dravonia.services.loose.branchfoundation.BranchFoundationRestBindingStub.getBranchCandidatesInfo");
            
            Object[] params = 
            {
                inputs
            };


            // Named in full for the same reason, pairing the 2019-06 port with the 2019-06
            // interface.
            GetBranchCandidatesResponse operationResult = (GetBranchCandidatesResponse)restSender.invoke3(
                BRANCHFOUNDATION_201906_PORT_NAME,
                "getBranchCandidatesInfo",
                params,
                com.dravonia.services.loose.branchfoundation._2019_06.BranchFoundation.class);

            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.dravonia.services.loose.branchfoundation.BranchFoundationRestBindingStub.getBranchCandidatesInfo");
            return operationResult;
        }
        finally
        {
            // Pops the id pushed at the start of this call, so the sender's request-id stack is
            // left as it was found.
            restSender.popRequestId();
        }
    }
    
}
