package com.mivelio;

/**
 * A NDEFURIRecord is a specific NDEFRecord used for easy reading/writing of URI records for storing on RFID Tags. 
 * It provides the ability to specify a URI, and stores it internally.
 **/
public class NDEFURIRecord extends NDEFRecord {

	private String uri;

    /**
    * Creates a new URI Record
    * @throws PhidgetException
    */
	public NDEFURIRecord(String uri) throws PhidgetException {
		TNF = RFIDTNF.WELL_KNOWN;
		// A well-known TNF with type 'U' marks an NDEF URI record.
		type = new byte[] { (byte) 'U' };
        id = new byte[0];
		this.payload = populateURIPayload(uri);
		this.uri = uri;
	}

	/**
	 * Shares the source record's arrays. The URI is decoded from the payload, so both always
	 * agree.
	 */
	NDEFURIRecord(NDEFRecord r) throws PhidgetException {
		TNF = r.TNF;
		type = r.type;
		id = r.id;
		payload = r.payload;
		this.uri = parseURIPayload(r.payload);
	}

	public static class Builder {
		private String uri;
        private byte[] id;
        public Builder uri(String uri) { this.uri = uri; return this; }
        public Builder id(byte[] id) { this.id = id; return this; }
        public NDEFURIRecord build() throws PhidgetException {
        	// A null id keeps the empty id from the constructor.
        	NDEFURIRecord r = new NDEFURIRecord(uri);
        	if (id != null) r.id = id;
        	return r;
        }
    }

	/**
	 * Get the URI for this NDEFURIRecord.
	 **/
	public String getURI() {
		return this.uri;
	}
	
	/**
	 * Set the URI for this NDEFURIRecord.
	 **/
	public void setURI(String uri) throws PhidgetException {
		// Encoding runs first, so a failure leaves payload and uri unchanged.
		this.payload = populateURIPayload(uri);
		this.uri = uri;
	}
	
	/**
	 * Get a string representation of this NDEFURIRecord
	 **/
	public String toString(){
		return   "[NDEFURIRecord]"
				+"("
				+ "uri: " 					+ this.uri
				+")";
	}

    private static native byte[] populateURIPayload(String uri) throws PhidgetException;

    private static native String parseURIPayload(byte[] b) throws PhidgetException;
}
