/*
 * Declares the operation that, for each input branch with its contents and a list of string
 * criteria, returns a map from string keys to arrays of workspace objects. The REST stub sends it
 * under the 2019-06 port name and casts the reply to GetBranchCandidatesResponse. Each output
 * repeats a clientID field like its input.
 */
package com.dravonia.services.strong.branchfoundation._2019_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Fnd0Branch;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://dravonia.com/Schemas/BranchFoundation/2019-06/BranchFoundation")
public interface BranchFoundation 
{

	/////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Input classes
    //
    /////////////////////////////////////////////////////////////////////////////

    public static class GetBranchCandidateInput
    {
        public String clientID;
        public Fnd0Branch branch;
        public WorkspaceObject[] branchContents;
        /**
         * A zero-length array by default, so an input without criteria still carries a non-null
         * array.
         */
        public String[] inputCriteria;

        public GetBranchCandidateInput()
        {
            this.clientID = "";
            // The branch starts null until the caller sets it.
            this.branch = null;
            this.branchContents = new WorkspaceObject[0];
            this.inputCriteria = new String[0];
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Output classes
    //
    /////////////////////////////////////////////////////////////////////////////

    public static class GetBranchCandidatesOutput
    {
        public String clientID;
        /**
         * Each string key maps to an array of workspace objects; the map starts empty.
         */
        public Map<String, WorkspaceObject[]> branchMap;

        public GetBranchCandidatesOutput()
        {
            this.clientID = "";
            this.branchMap = new HashMap<String, WorkspaceObject[]>();
        }
    }

    public static class GetBranchCandidatesResponse
    {
        /**
         * Left null by the constructor, unlike branchCandidates.
         */
        public ServiceData serviceData;
        public GetBranchCandidatesOutput[] branchCandidates;

        public GetBranchCandidatesResponse()
        {
            // A zero-length array, so callers can iterate it before any results are set.
            this.branchCandidates = new GetBranchCandidatesOutput[0];
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    //
    //  Interface Operations
    //
    /////////////////////////////////////////////////////////////////////////////

    @InputParam(names = {"inputs"})
    public GetBranchCandidatesResponse getBranchCandidatesInfo(GetBranchCandidateInput[] inputs);
}
