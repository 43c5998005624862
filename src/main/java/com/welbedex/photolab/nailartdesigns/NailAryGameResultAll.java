/*
 * Pairs an integer response code with an optional message. Zero counts as success and any other
 * code as failure.
 */
package com.welbedex.photolab.nailartdesigns;

public class NailAryGameResultAll {
	int mResponse;
	String mMessage;


	public NailAryGameResultAll(int response, String message) {
		mResponse = response;
		// A null or blank message leaves mMessage null, which toString then prints.
		if (message != null && message.trim().length() != 0) {
			mMessage = message;
		}
	}

	public int getResponse() {
		return mResponse;
	}

	public String getMessage() {
		return mMessage;
	}

	public boolean isSuccess() {
		return mResponse == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "NailAryGameResultAll: " + getMessage();
	}
}
