/*
 * Declares the first dated set of branch operations: creating branches and adding version content
 * to existing branches. Each operation takes an array of input records under this XML namespace.
 * The REST stub passes that array as the single argument named by @InputParam and casts the reply
 * to CreateBranchResponse or ServiceData. Input records start with empty strings, arrays and maps,
 * and with null object references.
 */
package com.dravonia.services.strong.branchfoundation._2017_05;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Fnd0Branch;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://dravonia.com/Schemas/BranchFoundation/2017-05/BranchFoundation")
public interface BranchFoundation 
{

	/////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Input classes
    //
    /////////////////////////////////////////////////////////////////////////////

	public static class BranchRelatedCreateInput
	{
		public String       boName;
		/**
		 * Keyed by string, with an array of string values per key; it starts as an empty map.
		 */
		public Map<String, String[]> propMap;
		
		// Constructor
		public BranchRelatedCreateInput()
		{
			this.boName = "";
			this.propMap = new HashMap<String, String[]>();
		}
	}

	public static class BranchCreateInput
	{
		public String clientID;
		public String parentClientID;
		public Fnd0Branch parentBranch;
		public BranchContentInfo branchContents[];
		public BranchRelatedCreateInput branchObj;
		public BranchRelatedCreateInput branchComment;

		/**
		 * Both nested create inputs are built here, so callers can fill their propMap without a
		 * null check.
		 */
		public BranchCreateInput()
		{
			this.clientID = "";
			this.parentClientID = "";
			// parentBranch stays null until the caller sets it.
			this.parentBranch = null;
			// A zero-length array, not null, so an input with no content can leave this field
			// unchanged.
			this.branchContents = new BranchContentInfo[0];
			this.branchObj = new BranchRelatedCreateInput();
			this.branchComment = new BranchRelatedCreateInput();
		}

	}

	public static class BranchContentInfo
	{
		public WorkspaceObject versionObject;
		public Map<String, String[]> propMap;

		/**
		 * The constructor leaves versionObject null.
		 */
		public BranchContentInfo()
		{
			this.versionObject = null;
			this.propMap = new HashMap<String, String[]>();
		}
	}

	public static class AddContentToBranchInfo
	{
		public String  clientID;
		public Fnd0Branch parentBranch;
		/**
		 * Named branchContent here but branchContents in BranchCreateInput; the two names are not
		 * interchangeable.
		 */
		public BranchContentInfo branchContent[];

		public AddContentToBranchInfo()
		{
            this.clientID = "";
			this.parentBranch = null;
			this.branchContent = new BranchContentInfo[0];
		}
	}

    /////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Output classes
    //
    /////////////////////////////////////////////////////////////////////////////
	public static class CreateBranchResponse
	{
		/**
		 * The constructor does not set this, so it stays null until a reply fills it.
		 */
		public ServiceData serviceData;

		/**
		 * Maps string keys to created Fnd0Branch objects and starts empty.
		 */
		public Map<String, Fnd0Branch> outputMap;

		public CreateBranchResponse()
		{
			this.outputMap = new HashMap<String, Fnd0Branch>();
		}
	}
	/////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Operations
    //
    /////////////////////////////////////////////////////////////////////////////

    @InputParam(names = {"inputs"})
	public CreateBranchResponse createBranches( BranchCreateInput[] inputs );
    
	/**
	 * Returns only ServiceData, with no per-input output map, unlike createBranches.
	 */
	@InputParam(names = {"inputs"})
	public ServiceData addContentToBranch(AddContentToBranchInfo[] inputs);

}
