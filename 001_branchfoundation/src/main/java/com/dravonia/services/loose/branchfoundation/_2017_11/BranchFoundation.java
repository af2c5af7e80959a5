package com.dravonia.services.loose.branchfoundation._2017_11;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * Define BranchFoundation interface.<br>
 */

@XMLNamespace("http://dravonia.com/Schemas/BranchFoundation/2017-11/BranchFoundation")
public interface BranchFoundation
{
 /**
  * One entry per source branch. versionObjects defaults to an empty array, never null.
  */
 public class GetPromoteBranchCandidatesInfo
 {
    /**
     * Client ID for input.
     */
    public String clientID = "";
    /**
     * Source branch.
     */
    public ModelObject sourceBranchObject = null;
    /**
     * Version objects to find candidates for.
     */
    public ModelObject[] versionObjects = new ModelObject[0];
 }
 
 //------Out structures
 public class GetPromoteBranchCandidatesOutput
 {
    /**
     * Client ID for output.
     */
    public String clientID = "";
    /**
     * List of parent branches.
     */
    public ModelObject[] parentBranches = new ModelObject[0];
 }
 
 /**
  * serviceData has no initializer and stays null until set. Each result carries a clientID so it
  * can be tied back to its input.
  */
 public class GetPromoteBranchCandidatesResponse
 {
    /**
     * Service data containing model objects and partial errors.
     */
    public ServiceData serviceData;
    /**
     * Actual output for the operation. 
     */
    public GetPromoteBranchCandidatesOutput[] results = new GetPromoteBranchCandidatesOutput[0];
}
 
/**
 * This is the getPromoteBranchCandidates operation.
 * 
 * @param inputs - the source branches and version objects to look up.
 * 
 * @return Response object.
 **/
@InputParam(names = "inputs")
public GetPromoteBranchCandidatesResponse getPromoteBranchCandidates(GetPromoteBranchCandidatesInfo[] inputs) ;
}
