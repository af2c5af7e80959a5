package com.dravonia.services.loose.branchfoundation._2019_06;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * Define BranchFoundation interface.<br>
 */

@XMLNamespace("http://dravonia.com/Schemas/BranchFoundation/2019-06/BranchFoundation")
public interface BranchFoundation
{
/**
 * Only branch defaults to null. branchContents and inputCriteria default to empty arrays.
 * inputCriteria holds extra string parameters beyond the branch and its contents.
 */
public class GetBranchCandidateInput
{
   /**
    * Client ID for input.
    */
   public String clientID = "";
   /**
    * Input Branch.
    */
   public ModelObject branch = null;
   /**
    * Input Branch Contents.
    */
   public ModelObject[] branchContents = new ModelObject[0];
   /**
    * Input parameter apart from Branch & branch Contents
    */
   public String[] inputCriteria = new String[0];
}

 
 /**
  * serviceData has no initializer and stays null until set.
  */
 public class GetBranchCandidatesResponse
 {
    /**
     * Service data containing model objects and partial errors.
     */
    public ServiceData serviceData;
    /**
     * Actual output for the operation. 
     */
    public GetBranchCandidatesOutput[] branchCandidates = new GetBranchCandidatesOutput[0];
}
 
 /**
  * One branch type can map to several branches, hence an array per key. A branch type appears at
  * most once per output.
  */
 public class GetBranchCandidatesOutput
 {
    /**
     * Client ID for output.
     */
    public String clientID = "";
    /**
     * branchType & List of branches.
     */
    public Map<String,ModelObject[]> branchMap = new HashMap<>();
 }
/**
 * This is the getBranchCandidatesInfo operation.
 * 
 * @param inputs - the branches, branch contents and criteria to look up.
 * 
 * @return Response object.
 **/
@InputParam(names = "inputs")
public GetBranchCandidatesResponse getBranchCandidatesInfo(GetBranchCandidateInput[] inputs);
 
}
