package com.dravonia.services.rac.branchfoundation._2017_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCComponentFnd0Branch;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * This namespace must stay on the same version as the 2017-05 port name used by the REST stub.
 */
@XMLNamespace(value = "http://dravonia.com/Schemas/BranchFoundation/2017-05/BranchFoundation")
public interface BranchFoundation {
    /**
     * Creates New Branches
     *
     * @param inputs List of Branch Create Input objects
     * @return Correlation structures to map new branches to client id's. Reports Partial errors.
     */
    @InputParam(names={"inputs"})
    CreateBranchResponse createBranches(BranchCreateInput[] inputs);
   
    /**
     * Add content to a branch
     *
     * @param inputs List of Add Branch Content Input Objects
     * @return ServiceData object containing created objects, updated objects and any error messages.
     */
    @InputParam(names={"inputs"})
    ServiceData addContentToBranch(AddContentToBranchInfo[] inputs);

    /**
     * Contains the newly created Business Object
     */
    public static class CreateBranchResponse {
        public ServiceData serviceData;
        /**
         * Keyed by client id, so each caller-supplied clientID maps to the branch created from its
         * input.
         */
        public Map<String, TCComponentFnd0Branch> outputMap = new HashMap<String, TCComponentFnd0Branch>();
    }
    
    public static class BranchCreateInput {
        /**
         * Fields default to empty strings, arrays and maps rather than null. In this file, only
         * parentBranch and versionObject default to null.
         */
        public String clientID = "";
        public String parentClientID = "";
        public TCComponentFnd0Branch parentBranch = null;
        public BranchContentInfo[] branchContents = new BranchContentInfo[0];
        public BranchRelatedCreateInput branchObj = new BranchRelatedCreateInput();
        public BranchRelatedCreateInput branchComment = new BranchRelatedCreateInput();
    }
    
    public static class BranchRelatedCreateInput {
        public String boName = "";
        /**
         * Each key maps to an array of strings, so one key can carry several values.
         */
        public Map<String,String[]> propMap = new HashMap<String, String[]>();
    }

    public static class AddContentToBranchInfo {
        public String clientID = "";
        public TCComponentFnd0Branch parentBranch = null;
        /**
         * An empty array is the default. It is sent as given; this code never checks it.
         */
        public BranchContentInfo[] branchContent = new BranchContentInfo[0];
        
    }
    
    public static class BranchContentInfo {
        public TCComponent versionObject = null;
        public Map<String,String[]> propMap = new HashMap<String, String[]>();
        
    }
}
