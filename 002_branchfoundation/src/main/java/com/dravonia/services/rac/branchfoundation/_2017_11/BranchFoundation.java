package com.dravonia.services.rac.branchfoundation._2017_11;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCComponentFnd0Branch;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * This namespace must stay on the same version as the 2017-11 port name used by the REST stub.
 */
@XMLNamespace(value = "http://dravonia.com/Schemas/BranchFoundation/2017-11/BranchFoundation")
public interface BranchFoundation {

    /**
     * Gets the candidate parent branches for promoting version objects from a source branch
     *
     * @param inputs List of promote branch candidate input objects
     * @return Candidate parent branches per client id, and the ServiceData.
     */
    @InputParam(names={"inputs"})
    GetPromoteBranchCandidatesResponse getPromoteBranchCandidates(GetPromoteBranchCandidatesInfo[] inputs);


    public static class GetPromoteBranchCandidatesResponse {
        /**
         * One entry per client id. Defaults to an empty array, never null, unless the response
         * sets it.
         */
        public GetPromoteBranchCandidatesOutput[] results = new GetPromoteBranchCandidatesOutput[0];
        public ServiceData serviceData;
    }
    
    public static class GetPromoteBranchCandidatesOutput {
        public String clientID = "";
        public TCComponentFnd0Branch[] parentBranches = new TCComponentFnd0Branch[0];
    }
    
    public static class GetPromoteBranchCandidatesInfo {
        public String clientID = "";
        /**
         * Defaults to null, unlike the other fields, which default to empty values.
         */
        public TCComponentFnd0Branch sourceBranchObject = null;
        public TCComponent[] versionObjects = new TCComponent[0];
        
    }

}
