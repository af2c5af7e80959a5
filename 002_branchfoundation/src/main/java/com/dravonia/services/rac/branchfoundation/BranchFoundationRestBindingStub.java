/*
 * Sends the branch foundation operations to the server through the connection's REST sender. Every
 * method follows the same sequence: push a request id, mark the monitor start, wrap the inputs
 * array and call invoke3, optionally empty the client data model, mark the monitor end, and return
 * the cast response. The request id is popped in a finally block. Each operation uses the port
 * name and interface class of the schema version that declares it.
 */
package com.dravonia.services.rac.branchfoundation;

import com.dravonia.services.rac.branchfoundation._2017_05.BranchFoundation;
import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class BranchFoundationRestBindingStub extends BranchFoundationService {

    /**
     * Taken from the connection once and shared by all four operations. Each call pushes and pops
     * its own request id around the invocation.
     */
    private Sender restSender;      
    private Connection localConnection = null;
    /**
     * Each port constant matches one schema version. The 2017-05 port carries createBranches and
     * addContentToBranch, the 2017-11 port carries getPromoteBranchCandidates, and the 2019-06
     * port carries getBranchCandidatesInfo.
     */
    static final String BRANCHFOUNDATION_201705_PORT_NAME = "BranchFoundation-2017-05-BranchFoundation";
    static final String BRANCHFOUNDATION_201711_PORT_NAME = "BranchFoundation-2017-11-BranchFoundation";
    static final String BRANCHFOUNDATION_201906_PORT_NAME = "BranchFoundation-2019-06-BranchFoundation";

    /**
     * The connection is kept for reading options and reaching the client data model after each
     * call. Its sender performs the actual invocation.
     */
    public BranchFoundationRestBindingStub(Connection connection) {
        this.localConnection = connection;
        this.restSender = connection.getSender();
    }

    @Override
    public ServiceData addContentToBranch(AddContentToBranchInfo[] inputs) {
        ServiceData serviceData=null;
        try{
            this.restSender.pushRequestId();
            Monitor.markStart("com.dravonia.services.rac.branchfoundation.BranchFoundationRestBindingStub.addContentToBranch");
            // The array is wrapped as the single argument, matching the one parameter name
            // "inputs" declared by @InputParam on the interface method.
            Object[] objArray = { inputs };
            // The interface class passed here is the one declaring this operation. The returned
            // object is cast to that interface's response type.
            serviceData = (ServiceData)this.restSender.invoke3(BRANCHFOUNDATION_201705_PORT_NAME, "addContentToBranch", objArray, BranchFoundation.class);
            // The comparison is case-sensitive, so only the exact string "true" keeps cached model
            // objects. Any other value empties the client data model after the call.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            // This line runs only when the invocation succeeds. If invoke3 throws, markEnd is
            // skipped.
            Monitor.markEnd("com.dravonia.services.rac.branchfoundation.BranchFoundationRestBindingStub.addContentToBranch");
            return serviceData;
        }
        finally{
            // Because this is in a finally block, the pop also runs when the invocation throws,
            // which keeps every push paired with a pop.
            this.restSender.popRequestId();
        }

    }
    
    @Override
    public CreateBranchResponse createBranches(BranchFoundation.BranchCreateInput[] inputs) {
        CreateBranchResponse outCreateBranchResponse=null;
        try{
            this.restSender.pushRequestId();
            Monitor.markStart("com.dravonia.services.rac.branchfoundation.BranchFoundationRestBindingStub.createBranches");
            Object[] objArray = { inputs };
            outCreateBranchResponse = (CreateBranchResponse)this.restSender.invoke3(BRANCHFOUNDATION_201705_PORT_NAME, "createBranches", objArray, BranchFoundation.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.dravonia.services.rac.branchfoundation.BranchFoundationRestBindingStub.createBranches");
            return outCreateBranchResponse;
        }
        finally{
            this.restSender.popRequestId();
        }
    }
    

    @Override
    public GetPromoteBranchCandidatesResponse getPromoteBranchCandidates(GetPromoteBranchCandidatesInfo[] inputs) {
        GetPromoteBranchCandidatesResponse outGetPromoteBranchCandidatesResponse=null;
        try{
            this.restSender.pushRequestId();
            Monitor.markStart("com.dravonia.services.rac.branchfoundation.BranchFoundationRestBindingStub.getPromoteBranchCandidates");
            Object[] objArray = { inputs };
            // The class is fully qualified because the simple name BranchFoundation is already
            // imported for the 2017-05 interface.
            outGetPromoteBranchCandidatesResponse = (GetPromoteBranchCandidatesResponse)this.restSender.invoke3(BRANCHFOUNDATION_201711_PORT_NAME, "getPromoteBranchCandidates", objArray, com.dravonia.services.rac.branchfoundation._2017_11.BranchFoundation.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.dravonia.services.rac.branchfoundation.BranchFoundationRestBindingStub.getPromoteBranchCandidates");
            return outGetPromoteBranchCandidatesResponse;
        }
        finally{
            this.restSender.popRequestId();
        }
        
    }
    
    @Override
    public GetBranchCandidatesResponse getBranchCandidatesInfo(GetBranchCandidateInput[] inputs) {
        GetBranchCandidatesResponse outGetBranchCandidatesResponse=null;
        try{
            this.restSender.pushRequestId();
            Monitor.markStart("com.dravonia.services.rac.branchfoundation.BranchFoundationRestBindingStub.getBranchCandidatesInfo");
            Object[] objArray = { inputs };
            // The 2019-06 port and interface class are qualified for the same reason as the
            // 2017-11 call, since the simple name refers to the 2017-05 interface.
            outGetBranchCandidatesResponse = (GetBranchCandidatesResponse)this.restSender.invoke3(BRANCHFOUNDATION_201906_PORT_NAME, "getBranchCandidatesInfo", objArray, com.dravonia.services.rac.branchfoundation._2019_06.BranchFoundation.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.dravonia.services.rac.branchfoundation.BranchFoundationRestBindingStub.getBranchCandidatesInfo");
            return outGetBranchCandidatesResponse;
        }
        finally{
            this.restSender.popRequestId();
        }
        
    }
    
}
