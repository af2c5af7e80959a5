package com.dravonia.services.strong.branchfoundation;

import com.dravonia.services.strong.branchfoundation._2017_05.BranchFoundation;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * REST implementation of all three versioned BranchFoundation interfaces. Every operation follows
 * the same order: push a request id, invoke, optionally clear the client data model, then pop the
 * id in finally.
 */
public class BranchFoundationRestBindingStub extends BranchFoundationService 
{
	private Sender restSender;
	private Connection localConnection;

	/**
	 * Each operation must pass the port and interface class of the same version to invoke3, so the
	 * 2017-05 port goes with the _2017_05 class.
	 */
	static final String BRANCHFOUNDATION_201705_PORT_NAME = "BranchFoundation-2017-05-BranchFoundation";
	static final String BRANCHFOUNDATION_201711_PORT_NAME = "BranchFoundation-2017-11-BranchFoundation";
	static final String BRANCHFOUNDATION_201906_PORT_NAME = "BranchFoundation-2019-06-BranchFoundation";


	/**
	 * StrongObjectFactory.init() runs again for every stub that getService creates.
	 */
	public BranchFoundationRestBindingStub(Connection connection)
	{
		this.localConnection = connection;
		// Save a reference to the REST Sender
		this.restSender = connection.getSender();

		/*
		* Create the StrongObjectFactory so that any Models references in the output
		* will be mapped to strongly typed Java classes.
		*/
		StrongObjectFactory.init();
	}

	/**
	* Using an AddContentToBranchInfo object to add the specifed object to the given
	* Branches.
	*/
	@Override
	public ServiceData addContentToBranch(AddContentToBranchInfo[] inputs)
	{
		// The push is inside the try, so popRequestId runs on every exit, including when invoke3
		// throws.
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.dravonia.services.strong.branchfoundation.BranchFoundationRestBindingStub.addContentToBranch");

			// The whole inputs array is one element of args, matching the single name in
			// @InputParam(names = {"inputs"}).
			Object[] args = { inputs };
			ServiceData retVal= (ServiceData)restSender.invoke3(
							BRANCHFOUNDATION_201705_PORT_NAME, "addContentToBranch", args, BranchFoundation.class);

			// If model classes are not kept up to date then remove all objects
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals( "true" ) )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			// Reached only when invoke3 returns normally; an exception skips markEnd.
			Monitor.markEnd("com.dravonia.services.strong.branchfoundation.BranchFoundationRestBindingStub.addContentToBranch");
			return retVal;
		}
		finally
		{
			// Clean up requestId now that this operation is done
			restSender.popRequestId();
		}
	}

	/**
	* This operation makes use of the BranchCreateInput object to create new Branches 
	* off of the specified part
	*/
	@Override
	public CreateBranchResponse createBranches(BranchCreateInput[] inputs)
	{
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.dravonia.services.strong.branchfoundation.BranchFoundationRestBindingStub.createBranches");

			Object[] args = { inputs };
			// BranchFoundation here is the imported _2017_05 interface, the same class named by
			// the declared return type.
			BranchFoundation.CreateBranchResponse retVal= (BranchFoundation.CreateBranchResponse)restSender.invoke3(
							BRANCHFOUNDATION_201705_PORT_NAME, "createBranches", args, BranchFoundation.class);

			// If model classes are not kept up to date then remove all objects
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals( "true" ) )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.dravonia.services.strong.branchfoundation.BranchFoundationRestBindingStub.createBranches");
			return retVal;
		}
		finally
		{
			// Clean up requestId now that this operation is done
			restSender.popRequestId();
		}
	}

	/**
	* This operation that finds the viable Parent Branches to promote.
	*/
	@Override
	public com.dravonia.services.strong.branchfoundation._2017_11.BranchFoundation.GetPromoteBranchCandidatesResponse getPromoteBranchCandidates(com.dravonia.services.strong.branchfoundation._2017_11.BranchFoundation.GetPromoteBranchCandidatesInfo[] inputs)
	{
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.dravonia.services.strong.branchfoundation.BranchFoundationRestBindingStub.getPromoteBranchCandidates");

			Object[] args = { inputs };
			// Uses the 2017-11 port with the _2017_11 class, which must match that interface's
			// XMLNamespace version.
			com.dravonia.services.strong.branchfoundation._2017_11.BranchFoundation.GetPromoteBranchCandidatesResponse retVal= (com.dravonia.services.strong.branchfoundation._2017_11.BranchFoundation.GetPromoteBranchCandidatesResponse)restSender.invoke3(
							BRANCHFOUNDATION_201711_PORT_NAME, "getPromoteBranchCandidates", args, com.dravonia.services.strong.branchfoundation._2017_11.BranchFoundation.class);

			// If model classes are not kept up to date then remove all objects
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals( "true" ) )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.dravonia.services.strong.branchfoundation.BranchFoundationRestBindingStub.getPromoteBranchCandidates");
			return retVal;
		}
		finally
		{
			// Clean up requestId now that this operation is done
			restSender.popRequestId();
		}
	}

	/**
	* This operation that finds potential merge candidates for the given Branch
	*/
	@Override
	public com.dravonia.services.strong.branchfoundation._2019_06.BranchFoundation.GetBranchCandidatesResponse getBranchCandidatesInfo(com.dravonia.services.strong.branchfoundation._2019_06.BranchFoundation.GetBranchCandidateInput[] inputs)
	{
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.dravonia.services.strong.branchfoundation.BranchFoundationRestBindingStub.getBranchCandidatesInfo");

			Object[] args = { inputs };
			// Uses the 2019-06 port with the _2019_06 class; mixing another version's port and
			// class would pair mismatched schemas.
			com.dravonia.services.strong.branchfoundation._2019_06.BranchFoundation.GetBranchCandidatesResponse retVal= (com.dravonia.services.strong.branchfoundation._2019_06.BranchFoundation.GetBranchCandidatesResponse)restSender.invoke3(
							BRANCHFOUNDATION_201906_PORT_NAME, "getBranchCandidatesInfo", args, com.dravonia.services.strong.branchfoundation._2019_06.BranchFoundation.class);

			// If model classes are not kept up to date then remove all objects
			if( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals( "true" ) )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.dravonia.services.strong.branchfoundation.BranchFoundationRestBindingStub.getBranchCandidatesInfo");
			return retVal;
		}
		finally
		{
			// Clean up requestId now that this operation is done
			restSender.popRequestId();
		}
	}

}
