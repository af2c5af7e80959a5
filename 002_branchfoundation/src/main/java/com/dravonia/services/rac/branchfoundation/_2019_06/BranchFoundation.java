/*
 * Declares the 2019-06 operation getBranchCandidatesInfo together with its input, per-input output
 * and response structures. The REST stub sends it on the 2019-06 port.
 */
package com.dravonia.services.rac.branchfoundation._2019_06;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCComponentFnd0Branch;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace(value = "http://dravonia.com/Schemas/BranchFoundation/2019-06/BranchFoundation")
public interface BranchFoundation {

    /**
     * Gets branch candidates for the given branches and their contents
     *
     * @param inputs List of branch candidate input objects
     * @return Branch candidates per client id, and the ServiceData.
     */
    @InputParam(names={"inputs"})
    GetBranchCandidatesResponse getBranchCandidatesInfo(GetBranchCandidateInput[] inputs);


    public static class GetBranchCandidatesResponse {
        /**
         * Starts as an empty array rather than null. The ServiceData field beside it has no
         * default.
         */
        public GetBranchCandidatesOutput[] branchCandidates = new GetBranchCandidatesOutput[0];
        public ServiceData serviceData;
    }
    
    public static class GetBranchCandidatesOutput {
        public String clientID = "";
        /**
         * Each entry maps a string key to an array of components. The map starts empty for every
         * output.
         */
        public Map<String, TCComponent[]> branchMap = new HashMap<String, TCComponent[]>();
    }
    
    /**
     * Every field except branch starts empty rather than null, so an input that sets only a client
     * id and branch still sends empty arrays.
     */
    public static class GetBranchCandidateInput {
        public String clientID = "";
        public TCComponentFnd0Branch branch = null;
        public TCComponent[] branchContents = new TCComponent[0];
        public String[] inputCriteria = new String[0];
    }

}
