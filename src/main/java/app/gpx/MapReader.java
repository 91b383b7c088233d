/*
 * Reads a stored map of typed values and points of interest from an XML file with a pull parser.
 * The constructor opens the file, and readMap consumes it: it skips to the first Map element,
 * hands the parser to parseMap, and closes the stream whatever happens. parseMap turns each typed
 * child into an entry keyed by its name attribute, and each Interest child into an Interest stored
 * under a generated key.
 */
package app.gpx;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MapReader
{
	/**
	 * Null when the file couldn't be opened, in which case readMap returns an empty map.
	 */
	public FileInputStream	input;

	public MapReader(File file)
	{
		super();
		try {
			this.input = new FileInputStream(file);
		} catch (FileNotFoundException exception) {
			this.input = null;
		}
	}

	public Map<String, Object> readMap()
	{
		try
		{
			if (input == null) {
				return new HashMap<String, Object>();
			}
			else
			{
				try {
					XmlPullParser xpp = Xml.newPullParser();
					// A null encoding lets the parser detect the encoding from the stream itself.
					xpp.setInput(input, null);
					int event = xpp.getEventType();
					while (!(event == XmlPullParser.END_DOCUMENT))
					{
						switch (event)
						{
						case (XmlPullParser.START_TAG):
							if ("Map".equals(xpp.getName())) {
								return parseMap(xpp);
							}
							// any other start tag falls through and is skipped
						default:
							event = xpp.next();
						}
					}
					// A document with no Map element yields an empty map.
					return new HashMap<String, Object>();
				}
				finally
				{
					try {
						// The stream is closed even after an early return or an exception, so each
						// reader serves a single readMap call.
						input.close();
					} catch (IOException problem) {
						// closing failure is ignored
					}
				}
			}
		}
		catch (Throwable t)
		{
			// Checked parser and I/O exceptions leave unchanged, even though readMap declares
			// none.
			throw sneakyThrow(t);
		}
	}

	public final Map<String, Object> parseMap(XmlPullParser xpp)
				throws IOException, XmlPullParserException
	{
		HashMap<String, Object> map = new HashMap<String, Object>();
		int interests = 0;
		// Stops at the Map end tag or, if that never comes, at the end of the document.
		for (int event = xpp.next();
				event != XmlPullParser.END_DOCUMENT;
				event = xpp.next())
		{
			if (event == XmlPullParser.END_TAG)
			{
				if ("Map".equals(xpp.getName())) {
					break;
				}
			}
			else if (event == XmlPullParser.START_TAG)
			{
				String name = xpp.getName();
				if ("Interest".equals(name))
				{
					String type = xpp.getAttributeValue(null, "type");
					int inner = xpp.next();
					// A missing or non-numeric type attribute makes Integer.valueOf throw
					// NumberFormatException.
					Interest interest = new Interest(Integer.valueOf(type));
					for (; inner != XmlPullParser.END_DOCUMENT; inner = xpp.next())
					{
						if (inner == XmlPullParser.END_TAG)
						{
							if ("Interest".equals(xpp.getName())) {
								break;
							}
						}
						else if (inner == XmlPullParser.START_TAG)
						{
							String key = xpp.getName();
							// nextText reads the child's text and leaves the parser on the child's
							// end tag, so only the Interest end tag can stop this loop.
							String text = xpp.nextText();
							if ("title".equals(key)) {
								interest.title = text;
							}
							else if ("description".equals(key)) {
								interest.description = text;
							}
							else if ("time".equals(key)) {
								interest.time = Long.valueOf(text);
							}
							else if ("latitude".equals(key)) {
								interest.latitude = Double.valueOf(text);
							}
							else if ("longitude".equals(key)) {
								interest.longitude = Double.valueOf(text);
							}
							else if ("extras".equals(key))
							{
								// Only digits, commas and minus signs survive; for example, "[1,
								// 2, -3]" becomes "1,2,-3".
								String content = text.replaceAll("[^\\d,-]", "");
								if (content.length() > 0)
								{
									// split drops trailing empty pieces, so "1,2," gives two
									// numbers.
									String[] numbers = content.split(",");
									// Up to three numbers reuse the default three-slot array, with
									// unfilled slots left at -1; more numbers get an array of
									// exactly that size. For example, "2" gives {2,-1,-1}, and
									// "1,,3" gives {1,0,3} because an empty piece counts as 0.
									if (numbers.length > 3)
									{
										interest.extras = new int[numbers.length];
									}
									for (int n = 0; n < interest.extras.length; n++) {
										interest.extras[n] = -1;
									}
									for (int n = 0; n < numbers.length; n++)
									{
										interest.extras[n] = numbers[n].length() > 0
											? Integer.valueOf(numbers[n]) : 0;
									}
								}
							}
							else if ("media".equals(key))
							{
								// Links are separated by '*', and empty pieces, as in "a**b", are
								// skipped.
								String[] links = text.length() == 0 ?
										null
										: text.split("\\*");
								if (links != null)
								{
									for (String link : links) {
										if (link.length() != 0) {
											interest.media.add(link);
										}
									}
								}
							}
							else throw new XmlPullParserException(
									"Unknown tag: " + key);
						}
					}
					// Interests are keyed i0, i1 and so on in document order; a typed entry with
					// the same name overwrites one of these, or is overwritten by it, depending on
					// which comes later.
					map.put("i" + interests, interest);
					interests++;
				}
				else
				{
					// Other children pick the value type by tag name and the key by their name
					// attribute; for example, an Integer element named count with text 12 stores
					// count mapped to 12.
					String key = xpp.getAttributeValue(null, "name");
					String value = xpp.nextText();
					if (name != null && value != null)
					{
						Object instance;
						if (name.equals("String")) {
							instance = value;
						}
						else if (name.equals("Integer")) {
							instance = Integer.valueOf(value);
						}
						else if (name.equals("Long")) {
							instance = Long.valueOf(value);
						}
						else if (name.equals("Float")) {
							instance = Float.valueOf(value);
						}
						else if (name.equals("Double")) {
							instance = Double.valueOf(value);
						}
						else if (name.equals("Boolean")) {
							instance = Boolean.valueOf(value);
						}
						else throw new XmlPullParserException("Unknown tag: " + name);
						// A child without a name attribute is parsed but not stored, and a
						// repeated key keeps the last value.
						if (instance != null && key != null) {
							map.put(key, instance);
						}
					}
				}
			}
		}
		return map;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Erasure makes this cast check nothing, so the original throwable is thrown as it is.
		throw (T) thrown;
	}

	/**
	 * One point of interest read from the file; as a non-static inner class it is created through
	 * a MapReader instance.
	 */
	public class Interest
	{
		public		int		type;
		public		long	time;
		public		double	latitude;
		public		double	longitude;
		public		String	title;
		public		String	description;
		public		List<String> media;
		public		int[]	extras;

		public Interest(int type)
		{
			this.media = new ArrayList<String>();
			// Three slots by default; parseMap replaces this array only when more than three
			// extras are listed.
			this.extras = new int[3];
			this.type = type;
		}
	}
}
