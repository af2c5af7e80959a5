/*
 * Declares the operation that, for a source branch and a set of version objects, returns candidate
 * parent branches for promotion. The REST stub sends it under the 2017-11 port name and casts the
 * reply to GetPromoteBranchCandidatesResponse. Both input and output records carry a clientID
 * string.
 */
package com.dravonia.services.strong.branchfoundation._2017_11;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Fnd0Branch;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://dravonia.com/Schemas/BranchFoundation/2017-11/BranchFoundation")
public interface BranchFoundation 
{

	/////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Input classes
    //
    /////////////////////////////////////////////////////////////////////////////
	public static class GetPromoteBranchCandidatesInfo
	{
		public String clientID;
		public Fnd0Branch sourceBranchObject;
		public WorkspaceObject[] versionObjects;

		public GetPromoteBranchCandidatesInfo()
		{
            this.clientID = "";
			// The source branch starts null and has to be set before the call carries a branch.
			this.sourceBranchObject = null;
			// Defaults to a zero-length array rather than null.
			this.versionObjects = new WorkspaceObject[0];
		}
	}

    /////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Output classes
    //
    /////////////////////////////////////////////////////////////////////////////
	public static class GetPromoteBranchCandidatesOutput
	{
		public String clientID;
		public Fnd0Branch[] parentBranches;

		public GetPromoteBranchCandidatesOutput()
		{
            this.clientID = "";
			// An output with no candidates keeps this zero-length array.
			this.parentBranches = new Fnd0Branch[0];
		}
	}

    public static class GetPromoteBranchCandidatesResponse
    {
		public GetPromoteBranchCandidatesOutput[] results;
		/**
		 * Not set by the constructor, so it remains null until the reply provides it.
		 */
		public ServiceData serviceData;
		
		public GetPromoteBranchCandidatesResponse()
		{
			// Starts as an empty array, so code that loops over results before a reply arrives
			// does nothing.
			this.results = new GetPromoteBranchCandidatesOutput[0];
		}
    }
    
	/////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Operations
    //
    /////////////////////////////////////////////////////////////////////////////
	@InputParam(names = {"inputs"})
	public GetPromoteBranchCandidatesResponse getPromoteBranchCandidates(GetPromoteBranchCandidatesInfo[] inputs);
}
