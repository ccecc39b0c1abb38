package com.mivelio;

/**
 * A NDEFTextRecord is a specific NDEFRecord used for easy reading/writing of text records for storing on RFID Tags. 
 * It provides the ability to specify the languageCode of the RFIDTag text payload, and stores the text and languageCode internally.
 **/
public class NDEFTextRecord extends NDEFRecord {

	private String text;
	private String languageCode;

    /**
    * Creates a new Text Record, with English as the language code.
    * @throws PhidgetException
    */
	public NDEFTextRecord(String text) throws PhidgetException {
		// Defaults the language code to "en".
		this(text, "en");
	}

    /**
    * Creates a new Text Record using a provided language code.
    * @throws PhidgetException
    */
	public NDEFTextRecord(String text, String lang) throws PhidgetException {
		// A well-known TNF with the single-byte type 'T' marks this as an NDEF text record, and it
		// starts with an empty id.
		TNF = RFIDTNF.WELL_KNOWN;
		type = new byte[] { (byte) 'T' };
        id = new byte[0];
        // The payload is encoded first, so a PhidgetException from encoding leaves text and
        // languageCode unassigned.
        payload = populateTextPayload(lang, text);
        this.text = text;
        this.languageCode = lang;
	}
	
	/**
	 * Wraps an existing record and shares its type, id and payload arrays. The decoded parts hold
	 * the language code first and the text second.
	 */
	NDEFTextRecord(NDEFRecord record) throws PhidgetException {
		TNF = record.TNF;
		type = record.type;
		id = record.id;
		payload = record.payload;
		String[] parts = parseTextPayload(record.payload);
        this.languageCode = parts[0];
        this.text = parts[1];
	}

	public static class Builder {
		private String text;
        private String languageCode = "en";
        private byte[] id;
        public Builder text(String text) { this.text = text; return this; }
        public Builder languageCode(String languageCode) { this.languageCode = languageCode; return this; }
        public Builder id(byte[] id) { this.id = id; return this; }
        public NDEFTextRecord build() throws PhidgetException {
        	// Goes through the public constructor so the payload is always encoded. A null id
        	// keeps the empty id; any other id array is stored as given.
        	NDEFTextRecord r = new NDEFTextRecord(this.text, this.languageCode);
        	if (id != null) r.id = id;
        	return r;
        }
    }

	/**
	 * Get the text payload for this NDEFTextRecord
	 **/
	public String getText(){
		return this.text;
	}
	
	/**
	 * Set the text payload for this NDEFTextRecord.
	 **/
	public void setText(String text) throws PhidgetException {
		// Re-encodes before assigning, so if encoding throws, the payload and text stay unchanged
		// and still agree.
		this.payload = populateTextPayload(this.languageCode, text);
		this.text = text;
	}

	/**
	 * Get the languageCode for this NDEFTextRecord
	 **/
	public String getLanguageCode(){
		return this.languageCode;
	}
	
	/**
	 * Sets the language code for this NDEFTextRecord.
	 **/
	public void setLanguageCode(String languageCode) throws PhidgetException {
		// Same order as setText: encoding failure leaves payload and languageCode unchanged.
		this.payload = populateTextPayload(languageCode, this.text);
		this.languageCode = languageCode;
	}
	
	/**
	 * Get a string representation of this NDEFTextRecord
	 **/
	public String toString(){
		return   "[NDEFTextRecord]"
				+"("
				+ "text: " 						+ this.text
				+", languageCode: " 			+ this.languageCode
				+")";
	}

    private static native byte[] populateTextPayload(String languageCode, String text) throws PhidgetException;

    private static native String[] parseTextPayload(byte[] b) throws PhidgetException;

}
