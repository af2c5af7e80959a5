package com.dravonia.services.loose.branchfoundation._2017_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * Define BranchFoundation interface.<br>
 */

@XMLNamespace("http://dravonia.com/Schemas/BranchFoundation/2017-05/BranchFoundation")
public interface BranchFoundation
{
/**
 * Each entry targets one parentBranch. Every field except parentBranch defaults to an empty value
 * rather than null.
 */
public class AddContentToBranchInfo
{
    /**
     * Client ID for the input. 
     */
    public String clientID = "";
    /**
     * Branch to add the content. 
     */
    public ModelObject parentBranch = null;
    /**
     * Content info to add to branch. 
     */
    public BranchContentInfo[] branchContent = new BranchContentInfo[0];
}

    
 /**
  * propMap maps one property name to several values.
  */
 public class BranchContentInfo
 {
     /**
      * Objects to add to branch. 
      */
     public ModelObject versionObject = null;
     /**
      * Multi valued Property value map. 
      */
     public Map<String,String[]> propMap = new HashMap<>();
 }
 
 /**
  * Used for both the branch and its comment in BranchCreateInput. boName gives the object type to
  * create.
  */
 public class BranchRelatedCreateInput
 {
     /**
      * Branch-related object type.
      */
     public String boName = "";
     /**
      * Multi valued Property value map. 
      */
     public Map<String,String[]> propMap = new HashMap<>();
 }
 
 
 /**
  * Give each input a distinct clientID. outputMap in CreateBranchResponse is a Map keyed by client
  * ID, so a duplicate key keeps only one created branch.
  */
 public class BranchCreateInput
 {
     /**
      * Client ID for the input. 
      */
     public String clientID = "";
     /**
      * Client ID of the parent input. 
      */
     public String parentClientID = "";
     /**
      * Parent branch. 
      */
     public ModelObject parentBranch = null;
     /**
      * Objects to add to branch. 
      */
     public BranchContentInfo[] branchContents = new BranchContentInfo[0];
     /**
      * Branch property struct. 
      */
     public BranchRelatedCreateInput branchObj = new BranchRelatedCreateInput();
     /**
      * Branch comment property struct. 
      */
     public BranchRelatedCreateInput branchComment = new BranchRelatedCreateInput();
 }
 
//---Out structures
public class CreateBranchResponse
{
    /**
     * Service data containing model objects and partial errors.
     */
    public ServiceData serviceData;
    /**
     * Created branch objects keyed by client ID.
     */
    public Map<String,ModelObject> outputMap = new HashMap<>();
}

    
/**
 * This is the addContentToBranch operation.
 * 
 * @param  inputs - the content to add to each branch
 * 
 * @return A ServiceData object containing business objects updated
 * and service partial errors.
 * 
 **/
@InputParam(names = "inputs")
public  ServiceData addContentToBranch(AddContentToBranchInfo[] inputs);

 /**
  * This is the createBranches operation.
  * 
  * @param  inputs - the branches to create
  * 
  * @return Response object.
  * 
  **/
 
 @InputParam(names = "inputs")
 public  CreateBranchResponse createBranches(BranchCreateInput[] inputs);

}
