/*
 * Stand-in for the native library that encodes and decodes the payloads of NDEFTextRecord and
 * NDEFURIRecord, after the NFC Forum Text and URI record types. Built by 001_mivelio's Maven build
 * into target/libndef.so. Strings pass through Java's own charsets, so text is real UTF-8 or UTF-16.
 */
#include <jni.h>
#include <string.h>

/* The URI record type's abbreviations, indexed by identifier code. */
static const char *prefixes[] = { "", "http://www.", "https://www.", "http://", "https://", "tel:",
	"mailto:", "ftp://anonymous:anonymous@", "ftp://ftp.", "ftps://", "sftp://", "smb://", "nfs://",
	"ftp://", "dav://", "news:", "telnet://", "imap:", "rtsp://", "urn:", "pop:", "sip:", "sips:",
	"tftp:", "btspp://", "btl2cap://", "btgoep://", "tcpobex://", "irdaobex://", "file://",
	"urn:epc:id:", "urn:epc:tag:", "urn:epc:pat:", "urn:epc:raw:", "urn:epc:", "urn:nfc:" };
#define PREFIX_COUNT ((int) (sizeof prefixes / sizeof *prefixes))

static void fail(JNIEnv *env, const char *message) {
	(*env)->ThrowNew(env, (*env)->FindClass(env, "com/mivelio/PhidgetException"), message);
}

/* The string's bytes in the named charset. */
static jbyteArray encode(JNIEnv *env, jstring s, const char *charset) {
	jclass c = (*env)->FindClass(env, "java/lang/String");
	jmethodID m = (*env)->GetMethodID(env, c, "getBytes", "(Ljava/lang/String;)[B");
	return (*env)->CallObjectMethod(env, s, m, (*env)->NewStringUTF(env, charset));
}

/* The string that len bytes of b, from off, hold in the named charset. */
static jstring decode(JNIEnv *env, jbyteArray b, jint off, jint len, const char *charset) {
	jclass c = (*env)->FindClass(env, "java/lang/String");
	jmethodID m = (*env)->GetMethodID(env, c, "<init>", "([BIILjava/lang/String;)V");
	return (*env)->NewObject(env, c, m, b, off, len, (*env)->NewStringUTF(env, charset));
}

/* Copies all of src into dst from off. */
static void put(JNIEnv *env, jbyteArray dst, jint off, jbyteArray src) {
	jsize len = (*env)->GetArrayLength(env, src);
	jbyte *bytes = (*env)->GetByteArrayElements(env, src, NULL);
	(*env)->SetByteArrayRegion(env, dst, off, len, bytes);
	(*env)->ReleaseByteArrayElements(env, src, bytes, JNI_ABORT);
}

/* The payload's length, with its first byte in *first; 0, with the exception thrown, when it has none. */
static jsize head(JNIEnv *env, jbyteArray b, jbyte *first) {
	jsize len = b == NULL ? 0 : (*env)->GetArrayLength(env, b);
	if (len == 0)
		fail(env, "payload is missing or empty");
	else
		(*env)->GetByteArrayRegion(env, b, 0, 1, first);
	return len;
}

JNIEXPORT jbyteArray JNICALL Java_com_mivelio_NDEFTextRecord_populateTextPayload(JNIEnv *env, jclass cls,
		jstring languageCode, jstring text) {
	if (languageCode == NULL || text == NULL) {
		fail(env, "languageCode and text must not be null");
		return NULL;
	}
	jbyteArray lang = encode(env, languageCode, "US-ASCII");
	jbyteArray utf8 = encode(env, text, "UTF-8");
	jsize langLen = (*env)->GetArrayLength(env, lang), textLen = (*env)->GetArrayLength(env, utf8);
	if (langLen > 63) {
		fail(env, "languageCode is longer than 63 bytes");
		return NULL;
	}
	jbyteArray payload = (*env)->NewByteArray(env, 1 + langLen + textLen);
	jbyte status = (jbyte) langLen;
	(*env)->SetByteArrayRegion(env, payload, 0, 1, &status);
	put(env, payload, 1, lang);
	put(env, payload, 1 + langLen, utf8);
	return payload;
}

JNIEXPORT jobjectArray JNICALL Java_com_mivelio_NDEFTextRecord_parseTextPayload(JNIEnv *env, jclass cls,
		jbyteArray b) {
	jbyte status;
	jsize len = head(env, b, &status);
	if (len == 0)
		return NULL;
	jint langLen = status & 0x3F;
	if (1 + langLen > len) {
		fail(env, "language code runs past the end of the text payload");
		return NULL;
	}
	jobjectArray parts = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/String"), NULL);
	(*env)->SetObjectArrayElement(env, parts, 0, decode(env, b, 1, langLen, "US-ASCII"));
	(*env)->SetObjectArrayElement(env, parts, 1,
			decode(env, b, 1 + langLen, len - 1 - langLen, (status & 0x80) ? "UTF-16" : "UTF-8"));
	return parts;
}

JNIEXPORT jbyteArray JNICALL Java_com_mivelio_NDEFURIRecord_populateURIPayload(JNIEnv *env, jclass cls,
		jstring uri) {
	if (uri == NULL) {
		fail(env, "uri must not be null");
		return NULL;
	}
	jbyteArray utf8 = encode(env, uri, "UTF-8");
	jsize len = (*env)->GetArrayLength(env, utf8);
	jbyte *bytes = (*env)->GetByteArrayElements(env, utf8, NULL);
	jbyte code = 0;
	for (int i = 1; i < PREFIX_COUNT; i++) {
		size_t n = strlen(prefixes[i]);
		if (n > strlen(prefixes[code]) && (jsize) n <= len && memcmp(bytes, prefixes[i], n) == 0)
			code = i;
	}
	jsize prefixLen = strlen(prefixes[code]);
	jbyteArray payload = (*env)->NewByteArray(env, 1 + len - prefixLen);
	(*env)->SetByteArrayRegion(env, payload, 0, 1, &code);
	(*env)->SetByteArrayRegion(env, payload, 1, len - prefixLen, bytes + prefixLen);
	(*env)->ReleaseByteArrayElements(env, utf8, bytes, JNI_ABORT);
	return payload;
}

JNIEXPORT jstring JNICALL Java_com_mivelio_NDEFURIRecord_parseURIPayload(JNIEnv *env, jclass cls,
		jbyteArray b) {
	jbyte code;
	jsize len = head(env, b, &code);
	if (len == 0)
		return NULL;
	const char *prefix = (unsigned char) code < PREFIX_COUNT ? prefixes[(unsigned char) code] : "";
	jsize prefixLen = strlen(prefix);
	jbyteArray whole = (*env)->NewByteArray(env, prefixLen + len - 1);
	jbyte *rest = (*env)->GetByteArrayElements(env, b, NULL);
	(*env)->SetByteArrayRegion(env, whole, 0, prefixLen, (const jbyte *) prefix);
	(*env)->SetByteArrayRegion(env, whole, prefixLen, len - 1, rest + 1);
	(*env)->ReleaseByteArrayElements(env, b, rest, JNI_ABORT);
	return decode(env, whole, 0, prefixLen + len - 1, "UTF-8");
}
