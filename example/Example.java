/*
 * Re-encodes a built text record by setting new text, then prints it beside a URI record, a motion
 * profile point, a deceleration message and log sources. It also shows a setter refusing an
 * overlong language code.
 */
import com.mivelio.*;

/** Builds a record or value of each kind through the public API and prints it. */
public class Example {
	public static void main(String[] args) throws PhidgetException {
		NDEFTextRecord text = new NDEFTextRecord.Builder().text("Bonjour").languageCode("fr").id(new byte[] { 1 }).build();
		text.setText("Salut, café");
		System.out.println(text);
		System.out.println(new NDEFURIRecord("https://www.example.com"));
		try {
			// Too long for the status byte's length bits, so the setter throws and the record
			// keeps "fr".
			text.setLanguageCode("x".repeat(64));
		} catch (PhidgetException e) {
			System.out.println("refused: " + e.getMessage());
		}
		System.out.println(new StepperMotionProfilePoint.Builder().targetPosition(200).velocityLimit(50).build());
		System.out.println(DecelerationType.getEnum(2).getMessage());
		LogSources sources = new LogSources();
		sources.sources = "motor";
		sources.count = 1;
		System.out.println(sources);
	}
}
