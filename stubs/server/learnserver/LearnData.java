/*
 * Data of the stand-in learning server (see LearnServer): the records of learn-server.txt, one a
 * line ("kind | key=value | ..."), and what later requests change, kept in memory: courses taken
 * and dropped, favourites, chapters learned and time studied, study records, evaluations,
 * feedback, survey answers, exam starts and submissions, uploads and logins.
 */
package learnserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LearnData {

	/** One record of the data file, or one made by a request. */
	static final class Rec extends LinkedHashMap<String, String> {
		private static final long serialVersionUID = 1L;
		final String kind;

		Rec(String kind) {
			this.kind = kind;
		}

		String s(String key) {
			String value = get(key);
			return value == null ? "" : value;
		}

		long l(String key) {
			return s(key).isEmpty() ? 0 : Long.parseLong(s(key));
		}

		int i(String key) {
			return (int) l(key);
		}

		float f(String key) {
			return s(key).isEmpty() ? 0 : Float.parseFloat(s(key));
		}

		boolean b(String key) {
			return "true".equals(s(key));
		}

		List<String> list(String key) {
			List<String> items = new ArrayList<String>();
			for (String item : s(key).split(",")) {
				if (!item.trim().isEmpty()) {
					items.add(item.trim());
				}
			}
			return items;
		}

		Rec with(String key, Object value) {
			put(key, String.valueOf(value));
			return this;
		}
	}

	/** What one user did with one course. */
	static final class Enrollment {
		boolean selected;
		boolean favorite;
		long seconds;
		int ltimes;
		/** Chapter id to its state: "C" learned, "I" started. */
		final Map<Long, String> chapters = new LinkedHashMap<Long, String>();
		/** Chapter id to the last study record (status, location, score, suspend data). */
		final Map<Long, Rec> cmi = new HashMap<Long, Rec>();
	}

	private final Map<String, List<Rec>> records = new HashMap<String, List<Rec>>();
	private final Map<String, Enrollment> enrollments = new HashMap<String, Enrollment>();
	/** "user:survey" to question id to the answer record. */
	final Map<String, Map<Long, Rec>> surveyAnswers = new HashMap<String, Map<Long, Rec>>();
	/** "user:exam" to the time (seconds) the paper was generated, until it is handed in. */
	final Map<String, Long> examStarts = new HashMap<String, Long>();
	final Map<Long, Long> lastLogins = new HashMap<Long, Long>();
	final Map<Long, Integer> loginFailures = new HashMap<Long, Integer>();
	/** File name to the bytes received so far, for the chunked upload. */
	final Map<String, ByteArrayOutputStream> uploads = new LinkedHashMap<String, ByteArrayOutputStream>();
	private long nextId = 900000;

	LearnData(Path file) throws IOException {
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			if (line.trim().isEmpty() || line.trim().startsWith("#")) {
				continue;
			}
			String[] parts = line.split("\\|");
			Rec rec = new Rec(parts[0].trim());
			for (int i = 1; i < parts.length; i++) {
				int eq = parts[i].indexOf('=');
				rec.put(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
			}
			all(rec.kind).add(rec);
		}
		for (Rec user : all("user")) {
			for (Rec course : all("course")) {
				if (course.b("required")) {
					enrollment(user, course).selected = true;
				}
			}
		}
		for (Rec rec : all("enroll")) {
			Enrollment e = enrollment(find("user", rec.l("user")), find("course", rec.l("course")));
			e.selected = true;
			e.favorite = rec.b("favorite");
			e.seconds = rec.l("seconds");
			e.ltimes = rec.i("ltimes");
			for (String chapter : rec.list("learned")) {
				e.chapters.put(Long.valueOf(chapter), "C");
			}
		}
	}

	List<Rec> all(String kind) {
		List<Rec> list = records.get(kind);
		if (list == null) {
			list = new ArrayList<Rec>();
			records.put(kind, list);
		}
		return list;
	}

	Rec find(String kind, long id) {
		for (Rec rec : all(kind)) {
			if (rec.l("id") == id) {
				return rec;
			}
		}
		return null;
	}

	Rec user(String login) {
		for (Rec rec : all("user")) {
			if (rec.s("login").equals(login)) {
				return rec;
			}
		}
		return null;
	}

	Rec add(String kind) {
		Rec rec = new Rec(kind).with("id", nextId++);
		all(kind).add(rec);
		return rec;
	}

	List<Rec> select(String kind, String key, long value) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec rec : all(kind)) {
			if (rec.list(key).contains(String.valueOf(value))) {
				list.add(rec);
			}
		}
		return list;
	}

	Enrollment enrollment(Rec user, Rec course) {
		String key = user.s("id") + ":" + course.s("id");
		Enrollment e = enrollments.get(key);
		if (e == null) {
			e = new Enrollment();
			enrollments.put(key, e);
		}
		return e;
	}

	/** Percent of the course's chapters the user has learned. */
	float progress(Rec user, Rec course) {
		List<Rec> chapters = select("chapter", "course", course.l("id"));
		if (chapters.isEmpty()) {
			return 0;
		}
		int learned = 0;
		for (Rec chapter : chapters) {
			if ("C".equals(enrollment(user, course).chapters.get(chapter.l("id")))) {
				learned++;
			}
		}
		return Math.round(learned * 1000f / chapters.size()) / 10f;
	}

	/** 0 not started, 1 learning, 2 finished. */
	int status(Rec user, Rec course) {
		Enrollment e = enrollment(user, course);
		float progress = progress(user, course);
		return progress >= 100 ? 2 : progress > 0 || e.ltimes > 0 || !e.chapters.isEmpty() ? 1 : 0;
	}

	String learningState(Rec user, Rec course) {
		return new String[] { "未学", "在学", "已完成" }[status(user, course)];
	}

	/** Mean of the course's evaluations, out of 10. */
	float level(Rec course) {
		List<Rec> list = select("evaluation", "course", course.l("id"));
		float sum = 0;
		for (Rec rec : list) {
			sum += rec.f("level");
		}
		return list.isEmpty() ? 0 : Math.round(sum * 10 / list.size()) / 10f;
	}

	int learners(Rec course) {
		int count = course.i("learners");
		for (Rec user : all("user")) {
			if (enrollment(user, course).selected) {
				count++;
			}
		}
		return count;
	}

	/** The course's evaluations, newest first. */
	List<Rec> evaluations(long course) {
		List<Rec> list = select("evaluation", "course", course);
		Collections.sort(list, new Comparator<Rec>() {
			public int compare(Rec a, Rec b) {
				return Long.compare(secs(b.s("time")), secs(a.s("time")));
			}
		});
		return list;
	}

	List<Rec> results(Rec user, Rec exam) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec rec : all("result")) {
			if (rec.l("user") == user.l("id") && rec.l("exam") == exam.l("id")) {
				list.add(rec);
			}
		}
		return list;
	}

	float bestScore(Rec user, Rec exam) {
		float best = 0;
		for (Rec rec : results(user, exam)) {
			best = Math.max(best, rec.f("score"));
		}
		return best;
	}

	/** Courses of a class, or the course itself. */
	List<Rec> coursesOf(long target) {
		List<Rec> list = new ArrayList<Rec>();
		Rec cls = find("class", target);
		if (cls != null) {
			for (String id : cls.list("courses")) {
				list.add(find("course", Long.parseLong(id)));
			}
		} else if (find("course", target) != null) {
			list.add(find("course", target));
		}
		return list;
	}

	/** Exams of a course or class. */
	List<Rec> examsOf(long target) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec exam : all("exam")) {
			if (exam.l("course") == target || exam.l("class") == target) {
				list.add(exam);
			}
		}
		return list;
	}

	/** Exams of the courses the user takes and of the user's classes. */
	List<Rec> examsOf(Rec user) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec exam : all("exam")) {
			Rec course = find("course", exam.l("course"));
			Rec cls = find("class", exam.l("class"));
			if ((course != null && enrollment(user, course).selected) || (cls != null && cls.list("students").contains(user.s("id")))) {
				list.add(exam);
			}
		}
		return list;
	}

	/** Categories of a kind, and a category with all its descendants. */
	Set<Long> categoryTree(long root) {
		Set<Long> ids = new LinkedHashSet<Long>();
		ids.add(root);
		for (boolean grown = true; grown;) {
			grown = false;
			for (Rec rec : all("category")) {
				if (ids.contains(rec.l("parent")) && ids.add(rec.l("id"))) {
					grown = true;
				}
			}
		}
		return ids;
	}

	static long secs(String date) {
		if (date.isEmpty()) {
			return 0;
		}
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date).getTime() / 1000;
		} catch (ParseException e) {
			throw new IllegalArgumentException(date, e);
		}
	}

	static String date(long secs) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(secs * 1000);
	}

	static long now() {
		return System.currentTimeMillis() / 1000;
	}
}
