/*
 * Stand-in for the learning server the app talks to (ApiConfig's /ilearn/mlearn/ URLs and the pages,
 * files and images around them). It runs on 127.0.0.1, in-process for the tests or alone through
 * main (see README). Each POST body is parsed with the app's own request message and answered
 * with the app's own reply message, computed from learn-server.txt (LearnData) and from what
 * earlier requests changed. A session starts at login (JSESSIONID cookie); requests name their
 * user by the session or by the "a" header (the Base64 login name). Downloads (chapter files,
 * course packages built from files/, the update apk) answer 200 with Content-Length, and 206 with
 * Content-Range for a Range request. LearnPages writes the HTML pages the WebViews open.
 */
package learnserver;

import com.google.protobuf.UnknownFieldSet;
import com.sun.net.httpserver.HttpExchange;

import evtenia.net.course.proto.ChildQuestionItem;
import evtenia.net.course.proto.ClassInfo;
import evtenia.net.course.proto.ClassListResponse;
import evtenia.net.course.proto.ClassSummaryBuilder;
import evtenia.net.course.proto.ContentRecord;
import evtenia.net.course.proto.ContentRecordBuilder;
import evtenia.net.course.proto.Course;
import evtenia.net.course.proto.CourseItem2;
import evtenia.net.course.proto.CourseItem;
import evtenia.net.course.proto.CourseList;
import evtenia.net.course.proto.CourseListBuilder2;
import evtenia.net.course.proto.CourseListBuilder;
import evtenia.net.course.proto.CourseRecord;
import evtenia.net.course.proto.DetailResponse;
import evtenia.net.course.proto.ExamInfo2;
import evtenia.net.course.proto.ExamInfo;
import evtenia.net.course.proto.HeaderSeqBuilder;
import evtenia.net.course.proto.ItemListBuilder;
import evtenia.net.course.proto.ListResponse;
import evtenia.net.course.proto.LoginResponse;
import evtenia.net.course.proto.NewsEnvelopeBuilder;
import evtenia.net.course.proto.NewsListResponseBuilder;
import evtenia.net.course.proto.NoticeItem;
import evtenia.net.course.proto.OptionItem;
import evtenia.net.course.proto.Page;
import evtenia.net.course.proto.PageBuilder;
import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.PageItem;
import evtenia.net.course.proto.Progress;
import evtenia.net.course.proto.ProgressBuilder;
import evtenia.net.course.proto.QuestionItem;
import evtenia.net.course.proto.QuestionItemBuilder;
import evtenia.net.course.proto.QuestionnaireItem;
import evtenia.net.course.proto.Report;
import evtenia.net.course.proto.ReportBuilder2;
import evtenia.net.course.proto.ReportBuilder;
import evtenia.net.course.proto.ResultBBuilder;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultList;
import evtenia.net.course.proto.ResultListBuilder;
import evtenia.net.course.proto.ResultSummary;
import evtenia.net.course.proto.ResultSummaryBuilder;
import evtenia.net.course.proto.ScoreStrategy;
import evtenia.net.course.proto.ScoreStrategyBuilder;
import evtenia.net.course.proto.SectionSummary;
import evtenia.net.course.proto.StrategyCondition;
import evtenia.net.course.proto.TrainData;
import evtenia.net.course.proto.TrainDataBuilder;
import evtenia.net.course.proto.User2;
import evtenia.net.course.proto.UserData;
import evtenia.net.course.proto.UserDataBuilder;
import evtenia.net.course.proto.UserInfoBuilder;
import evtenia.net.course.proto.UserProfile;
import evtenia.net.mobile.proto.request.ArchivesListRequest;
import evtenia.net.mobile.proto.request.ChapterInfoRequest;
import evtenia.net.mobile.proto.request.ClassListRequest;
import evtenia.net.mobile.proto.request.CmiDataFactory;
import evtenia.net.mobile.proto.request.CourseInfoRequest;
import evtenia.net.mobile.proto.request.CourseRequest;
import evtenia.net.mobile.proto.request.CourseStatusRequest;
import evtenia.net.mobile.proto.request.EvaluateRequest;
import evtenia.net.mobile.proto.request.EvaluationRequest;
import evtenia.net.mobile.proto.request.ExamListRequest;
import evtenia.net.mobile.proto.request.FeedbackRequest;
import evtenia.net.mobile.proto.request.ListRequest;
import evtenia.net.mobile.proto.request.LoginRequest;
import evtenia.net.mobile.proto.request.MatrixRowAnswer;
import evtenia.net.mobile.proto.request.MyCourseRequest;
import evtenia.net.mobile.proto.request.Packet;
import evtenia.net.mobile.proto.request.QuestionAnswer;
import evtenia.net.mobile.proto.request.QuestionRequest;
import evtenia.net.mobile.proto.request.QuestionnaireListRequest;
import evtenia.net.mobile.proto.request.SaveRequest;
import evtenia.net.mobile.proto.request.SortInfo;
import evtenia.net.mobile.proto.request.StudyRecordFactory;
import evtenia.net.mobile.proto.request.SurveySubmitRequest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.json.JSONException;
import org.json.JSONObject;

import learnserver.LearnData.Enrollment;
import learnserver.LearnData.Rec;
import loopback.Loopback;
import loopback.Loopback.Reply;

public final class LearnServer {

	/** Rows a page holds when the request names no page size. */
	static final int PAGE_SIZE = 10;
	/** Folder of the data file and of the course files. */
	static final Path HOME = Paths.get("stubs/server/learnserver");

	final LearnData data;
	private final Loopback http;
	private final LearnPages pages;
	private final Map<String, Rec> sessions = new HashMap<String, Rec>();
	private final Random random = new Random();

	private LearnServer(int port) throws IOException {
		data = new LearnData(HOME.resolve("learn-server.txt"));
		pages = new LearnPages(this);
		http = new Loopback(port, this::serve);
	}

	/** Starts a server on a free port of 127.0.0.1. */
	public static LearnServer start() throws IOException {
		return start(0);
	}

	/** Starts a server on the given port of 127.0.0.1 (0: a free one). */
	public static LearnServer start(int port) throws IOException {
		return new LearnServer(port);
	}

	/** host:port, the form the app's server setting (preference "IP") takes. */
	public String address() {
		return http.address();
	}

	public void stop() {
		http.stop();
	}

	/** Runs the server alone: the argument is the port (default 8080). */
	public static void main(String[] args) throws IOException {
		LearnServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("learning server on http://" + server.address() + "/ilearn/mlearn/");
	}

	/** The reply to a request; of a download, the part a Range header asks for (206). */
	private synchronized Reply serve(HttpExchange exchange, byte[] body) throws IOException {
		Reply reply = route(exchange, exchange.getRequestURI().getPath(), body);
		String range = exchange.getRequestHeaders().getFirst("Range");
		exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
		if (reply.status == 200 && range != null && range.startsWith("bytes=") && !reply.type.startsWith("application/x-protobuf")) {
			int length = reply.body.length;
			String[] bounds = range.substring(6).split("-", 2);
			long start = Long.parseLong(bounds[0].trim());
			long end = bounds.length > 1 && !bounds[1].trim().isEmpty() ? Math.min(Long.parseLong(bounds[1].trim()), length - 1) : length - 1;
			if (start >= length || start > end) {
				reply = new Reply(416, "");
				exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
			} else {
				reply.status = 206;
				exchange.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
				reply.body = Arrays.copyOfRange(reply.body, (int) start, (int) end + 1);
			}
		}
		return reply;
	}

	private Reply route(HttpExchange exchange, String path, byte[] body) throws IOException {
		Rec user = user(exchange);
		if (path.startsWith("/ilearn/mlearn/files/")) {
			return file(HOME.resolve("files"), path.substring("/ilearn/mlearn/files/".length()));
		}
		if (path.startsWith("/ilearn/mlearn/package/") && path.endsWith(".zip")) {
			Rec course = data.find("course", number(path.substring(23, path.length() - 4)));
			return course == null || !course.b("downloadable") ? new Reply(404, "no package") : new Reply("application/zip", coursePackage(course));
		}
		if (path.startsWith("/ilearn/mlearn/updatePassWord")) {
			return new Reply("text/plain; charset=utf-8", account(user, path.endsWith("updatePassWord.jsp") ? params(new String(body, StandardCharsets.UTF_8)) : null));
		}
		if (path.startsWith("/ilearn/mlearn/")) {
			byte[] reply = call(path.substring("/ilearn/mlearn/".length()), body, user, exchange);
			return reply == null ? new Reply(404, "not found") : new Reply("application/x-protobuf", reply);
		}
		if (path.startsWith("/public/mlearn/")) {
			Rec version = data.all("version").get(0);
			return path.equals("/public/mlearn" + version.s("apk")) ? new Reply("application/vnd.android.package-archive", apk(version)) : new Reply(404, "not found");
		}
		if (path.startsWith("/public/portal/") || path.equals("/ilearn/en/learner/jsp/login_code.jsp")) {
			return new Reply("image/png", image(path));
		}
		Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
		if ("POST".equals(exchange.getRequestMethod()) && String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded")) {
			params.putAll(params(new String(body, StandardCharsets.UTF_8)));
		}
		String page = pages.page(path, params, user);
		return page == null ? new Reply(404, "not found") : new Reply("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	/** Answers one /ilearn/mlearn/ URL; null when there is none of that name. */
	private byte[] call(String name, byte[] body, Rec user, HttpExchange exchange) throws IOException {
		if ("login".equals(name)) {
			return login(LoginRequest.parseFrom(body), exchange);
		}
		if ("uploadvideo".equals(name)) {
			return uploadVideo(exchange, body, user);
		}
		if (!NAMES.contains(name)) {
			return null;
		}
		if (user == null) {
			// Every reply carries its ResultHeader as field 1, so this one reads as any of them.
			return headerOnly(10, "请重新登录");
		}
		switch (name) {
		case "mycourse":
			MyCourseRequest taken = MyCourseRequest.parseFrom(body);
			return myCourses(user, false, taken.getKeyword(), taken.getStart());
		case "courselist":
			return courseList(parse(evtenia.net.mobile.proto.request.Page.getDefaultInstance(), body), user);
		case "favorites":
			SortInfo favorites = SortInfo.parseFrom(body);
			return myCourses(user, true, favorites.getKeyword(), favorites.getStartIndex());
		case "recommends":
		case "newhotcourselist":
			return newHotCourses(CourseRequest.parseFrom(body), user, "recommends".equals(name));
		case "updpogress":
			return updateProgress(EvaluationRequest.parseFrom(body), user);
		case "evaluatelist":
			return evaluateList(EvaluateRequest.parseFrom(body), exchange);
		case "evaluate":
			return evaluate(CourseStatusRequest.parseFrom(body), user);
		case "feedback":
			return feedback(FeedbackRequest.parseFrom(body), user);
		case "takecourse":
		case "operfavorites":
			return courseStatus(CourseStatusRequest.parseFrom(body), user, "takecourse".equals(name));
		case "coursedtl":
			return courseDetail(ChapterInfoRequest.parseFrom(body), user, exchange);
		case "updatedownpogress":
			return saveStudy(SaveRequest.parseFrom(body), user);
		case "noticelist":
			return noticeList(ListRequest.parseFrom(body), user);
		case "noticedtl":
			return noticeDetail(CourseStatusRequest.parseFrom(body), user);
		case "trianclasslist":
			ClassListRequest classes = ClassListRequest.parseFrom(body);
			return classList(user, classes.getKeyword(), classes.getPageIndex(), classes.getPageSize());
		case "trianclassdtl":
			return classDetail(CourseStatusRequest.parseFrom(body), user, exchange);
		case "studentlist":
			return students(ExamListRequest.parseFrom(body), exchange);
		case "archiveslist":
			return archives(body, user);
		case "scorestrategy":
			Rec strategy = strategyOf(CourseStatusRequest.parseFrom(body).getCourseId());
			return strategy == null ? ScoreStrategy.newBuilder().setHeader(header(0, "没有考核标准")).build().toByteArray()
					: strategy(strategy, user).toByteArray();
		case "datalist":
			return dataList(parse(evtenia.net.mobile.proto.request.Page.getDefaultInstance(), body), exchange);
		case "surveylist":
			return surveyList(QuestionnaireListRequest.parseFrom(body), user);
		case "surveydtl":
			return surveyDetail(QuestionRequest.parseFrom(body), user);
		case "surveycommit":
			return surveyCommit(SurveySubmitRequest.parseFrom(body), user);
		case "examlist":
			ExamListRequest exams = ExamListRequest.parseFrom(body);
			return examSummary(data.examsOf(exams.getCourseId()), user, exams.getPageIndex(), exams.getPageSize());
		case "examcheck":
		case "generateexam":
			return examCheck(CourseStatusRequest.parseFrom(body), user, "generateexam".equals(name));
		case "examdtl":
			return examDetail(CourseStatusRequest.parseFrom(body), user);
		default:
			return upload(body, user);
		}
	}

	private static final List<String> NAMES = Arrays.asList("mycourse", "courselist", "favorites", "recommends",
			"updpogress", "evaluatelist", "evaluate", "feedback", "takecourse", "operfavorites", "coursedtl",
			"updatedownpogress", "newhotcourselist", "noticelist", "noticedtl", "trianclasslist", "trianclassdtl",
			"studentlist", "archiveslist", "scorestrategy", "datalist", "surveylist", "surveydtl", "surveycommit",
			"examlist", "examcheck", "generateexam", "examdtl", "upload");

	// ---- login and session

	private byte[] login(LoginRequest request, HttpExchange exchange) {
		Rec user = data.user(decode(request.getUsername()));
		UserInfoBuilder reply = LoginResponse.newBuilder();
		// platform "S" is the hand-off from the base app, which has already signed the user in
		if (user == null || !"S".equals(request.getPlatform()) && !user.s("password").equals(decode(request.getPassword()))) {
			int failures = 0;
			if (user != null) {
				Integer before = data.loginFailures.get(user.l("id"));
				failures = before == null ? 1 : before + 1;
				data.loginFailures.put(user.l("id"), failures);
			}
			return reply.setHeader(header(0, "")).setErrorCount(failures).build().toByteArray();
		}
		if ("locked".equals(user.s("state")) || "norole".equals(user.s("state"))) {
			return reply.setHeader(header("locked".equals(user.s("state")) ? 3 : 2, "")).build().toByteArray();
		}
		data.loginFailures.remove(user.l("id"));
		String session = UUID.randomUUID().toString().replace("-", "");
		sessions.put(session, user);
		exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
		Long last = data.lastLogins.put(user.l("id"), LearnData.now());
		reply.setHeader(header(1, "")).setEmail(user.s("email")).setNickName(user.s("name")).setServerTime(LearnData.now())
				.setErrorCount(0).setLevel(user.i("level")).setId(user.l("id")).setLastLogin(last == null ? 0 : last)
				.setIsInternalUser(user.b("internal"));
		Rec version = data.all("version").get(0);
		if (number(request.getVersion()) < version.l("code")) {
			reply.setProfile(UserProfile.newBuilder().setName(version.s("apk")).setCode(version.s("code"))
					.setLabel(version.s("label")).setCount(version.i("force")).build());
		}
		return reply.build().toByteArray();
	}

	// ---- account (AccountManage: updatePassWordInfo.jsp loads, updatePassWord.jsp saves)

	/**
	 * Base64 JSON, as TextCodec decodes it: flag 1 and the user's fields under "course", or flag 0
	 * without a user. The save's form (email, password, phoneNumber, each Base64 as TextCodec
	 * encodes it) changes the user's record first, for the next load and the next login; a field
	 * left empty gives flag 0.
	 */
	private static byte[] account(Rec user, Map<String, String> form) throws IOException {
		if (user != null && form != null) {
			String email = decode(form.getOrDefault("email", "")), phone = decode(form.getOrDefault("phoneNumber", ""));
			String password = decode(form.getOrDefault("password", ""));
			user = email.isEmpty() || phone.isEmpty() || password.isEmpty() ? null : user.with("email", email).with("phone", phone).with("password", password);
		}
		try {
			JSONObject reply = new JSONObject().put("flag", user == null ? "0" : "1");
			if (user != null) {
				reply.put("course", new JSONObject().put("username", user.s("login")).put("name", user.s("name")).put("email", user.s("email"))
						.put("phoneNumber", user.s("phone")).put("password_challenge", user.s("question")));
			}
			return Base64.getEncoder().encode(reply.toString().getBytes(StandardCharsets.UTF_8));
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	/** The user of the "a" header (Base64 login name), else of the session cookie. */
	private Rec user(HttpExchange exchange) {
		String token = exchange.getRequestHeaders().getFirst("a");
		if (token != null && data.user(decode(token)) != null) {
			return data.user(decode(token));
		}
		String cookies = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookies != null) {
			for (String cookie : cookies.split(";")) {
				String[] pair = cookie.trim().split("=", 2);
				if (pair.length == 2 && "JSESSIONID".equals(pair[0]) && sessions.containsKey(pair[1])) {
					return sessions.get(pair[1]);
				}
			}
		}
		return null;
	}

	// ---- course lists

	/** The courses the user takes, or the user's favourites, matching the keyword. */
	private byte[] myCourses(Rec user, boolean favorites, String keyword, int start) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec course : data.all("course")) {
			Enrollment e = data.enrollment(user, course);
			if ((favorites ? e.favorite : e.selected) && course.s("title").contains(keyword)) {
				list.add(course);
			}
		}
		CourseListBuilder reply = builder(CourseList.getDefaultInstance(), CourseListBuilder.class).setHeader(header(1, "")).setTotal(list.size());
		for (Rec course : page(list, start, PAGE_SIZE)) {
			reply.addCourse(course(course, user));
		}
		return reply.build().toByteArray();
	}

	/** All courses, or those of a category (with its subcategories), matching the keyword. */
	private byte[] courseList(evtenia.net.mobile.proto.request.Page request, Rec user) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec course : data.all("course")) {
			if ((request.getPageFlags() == 0 || data.categoryTree(request.getPageFlags()).contains(course.l("category")))
					&& course.s("title").contains(request.getPageName())) {
				list.add(course);
			}
		}
		CourseListBuilder2 reply = summary(page(list, request.getPageNumber(), size(request.getPageSize())), list.size(), user);
		for (Rec category : data.all("category")) {
			if ("course".equals(category.s("kind"))) {
				reply.addSort(category(category));
			} else {
				reply.addDataSort(category(category));
			}
		}
		return reply.build().toByteArray();
	}

	/** New courses (latest first, type 0), hot ones (most learners first, type 1), or the recommended ones. */
	private byte[] newHotCourses(CourseRequest request, final Rec user, boolean recommended) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec course : data.all("course")) {
			if (course.s("title").contains(request.getKeyword()) && (!recommended || course.b("recommended"))) {
				list.add(course);
			}
		}
		final boolean hot = request.getType() == 1;
		Collections.sort(list, new Comparator<Rec>() {
			public int compare(Rec a, Rec b) {
				return hot ? data.learners(b) - data.learners(a) : Long.compare(LearnData.secs(b.s("start")), LearnData.secs(a.s("start")));
			}
		});
		return summary(page(list, request.getPageIndex(), size(request.getPageSize())), list.size(), user).build().toByteArray();
	}

	private CourseListBuilder2 summary(List<Rec> courses, int total, Rec user) {
		CourseListBuilder2 reply = builder(SectionSummary.getDefaultInstance(), CourseListBuilder2.class).setHeader(header(1, "")).setTotal(total);
		for (Rec course : courses) {
			reply.addCourse(course(course, user));
		}
		return reply;
	}

	private Course course(Rec course, Rec user) {
		Enrollment e = data.enrollment(user, course);
		float progress = data.progress(user, course);
		Rec category = data.find("category", course.l("category"));
		// Field 21 (setRequired) is the course's IsElectives flag: the app reads false as 必修.
		return Course.newBuilder().setId(course.l("id")).setProgress(progress).setImagePath(course.s("image"))
				.setTitle(course.s("title")).setDescription(course.s("describe")).setClassId(course.l("id"))
				.setLocation(course.s("location")).setResourceId(course.s("code"))
				.setLessonCount(data.select("chapter", "course", course.l("id")).size()).setPeriod(course.f("period"))
				.setLevel(data.level(course)).setSelected(e.selected).setFavorite(e.favorite).setFinished(progress >= 100)
				.setStartTime(LearnData.secs(course.s("start"))).setEndTime(LearnData.secs(course.s("end"))).setLtimes(e.ltimes)
				.setLearnCount(data.learners(course)).setCategory(category == null ? "" : category.s("name"))
				.setPath(course.s("image")).setRequired(!course.b("required")).setRecommended(course.b("recommended"))
				.setCode(course.s("code")).setCredit(course.f("credit")).setScore(data.level(course) / 2)
				.setStartDate(course.s("start")).setStatus(data.status(user, course)).setTeacher(course.s("teacher"))
				.setCourseNo(course.s("no")).setEndDate(course.s("end")).setStudyDuration(e.seconds / 3600f)
				.setDownloadable(course.b("downloadable")).setActive(LearnData.secs(course.s("end")) > LearnData.now()).build();
	}

	private static CourseRecord category(Rec category) {
		return CourseRecord.newBuilder().setId(category.l("id")).setName(category.s("name")).setParentId(category.l("parent"))
				.setLevel(category.i("level")).build();
	}

	// ---- one course: detail, take/drop, favourite, progress, evaluations

	private byte[] courseDetail(ChapterInfoRequest request, Rec user, HttpExchange exchange) {
		Rec course = data.find("course", request.getCourseId());
		if (course == null) {
			return builder(CourseItem2.getDefaultInstance(), ReportBuilder2.class).setHeader(header(0, "课程不存在")).build().toByteArray();
		}
		// The players send this cookie on with the video requests.
		exchange.getResponseHeaders().add("Set-Cookie", "oracle.ila.player=" + user.s("id") + "-" + course.s("id") + "; Path=/");
		Enrollment e = data.enrollment(user, course);
		float progress = data.progress(user, course);
		boolean classCourse = false;
		for (Rec cls : data.select("class", "students", user.l("id"))) {
			classCourse |= cls.list("courses").contains(course.s("id"));
		}
		Rec category = data.find("category", course.l("category"));
		ReportBuilder2 reply = builder(CourseItem2.getDefaultInstance(), ReportBuilder2.class).setHeader(header(1, "")).setDescribe(course.s("describe"))
				.setTarget(course.s("target")).setCobject(course.s("object")).setClassroomid(course.l("id"))
				.setProgress(String.valueOf(progress)).setLtimes(e.ltimes).setStime(LearnData.secs(course.s("start")))
				.setEtime(LearnData.secs(course.s("end"))).setSortName(category == null ? "" : category.s("name"))
				.setChapterId(course.l("id")).setLevel(data.level(course)).setIsFavorites(e.favorite).setIsEvaluate(evaluated(user, course))
				.setState(course.b("downloadable") ? "Y" : "N").setDownloadURL(course.b("downloadable") ? base(exchange) + "package/" + course.s("id") + ".zip" : "")
				.setIsRegistered(e.selected).setLearningState(data.learningState(user, course)).setTbcId(course.s("id"))
				.setLearnedPeriod(e.seconds / 3600f).setEarnedCredit(progress >= 100 ? course.f("credit") : 0)
				.setEarnedCreditStr(String.valueOf(progress >= 100 ? course.f("credit") : 0)).setIsTrainClassCourse(classCourse);
		for (Rec chapter : data.select("chapter", "course", course.l("id"))) {
			String state = e.chapters.get(chapter.l("id"));
			Path file = HOME.resolve("files").resolve(course.s("id")).resolve(chapter.s("file"));
			reply.addChapter(evtenia.net.course.proto.CourseInfo.newBuilder().setId(chapter.l("id"))
					.setFileType(extension(chapter.s("file"))).setTitle(chapter.s("title"))
					.setFileUrl(base(exchange) + "files/" + course.s("id") + "/" + chapter.s("file")).setTime(chapter.l("minutes") * 60)
					.setParentId(chapter.l("parent")).setLevel(chapter.l("parent") == 0 ? 1 : 2).setStatus(state == null ? "N" : state)
					.setResourceSize(Files.exists(file) ? file.toFile().length() : 0).setFileName(chapter.s("file")).build());
		}
		for (Rec material : data.select("material", "course", course.l("id"))) {
			reply.addData(material(material, exchange));
		}
		for (Rec evaluation : page(data.evaluations(course.l("id")), 1, PAGE_SIZE)) {
			reply.addEvaluate(evaluation(evaluation, course));
		}
		Rec strategy = strategyOf(course.l("id"));
		if (strategy != null) {
			reply.setScoreStrategy(strategy(strategy, user));
		}
		return reply.build().toByteArray();
	}

	/** takecourse: value 0 drops the course (not a required one), any other takes it. operfavorites: 0 removes, other adds. */
	private byte[] courseStatus(CourseStatusRequest request, Rec user, boolean take) {
		Rec course = data.find("course", request.getCourseId());
		if (course == null) {
			return headerOnly(0, "课程不存在");
		}
		Enrollment e = data.enrollment(user, course);
		if (!take) {
			e.favorite = request.getValue() != 0;
		} else if (request.getValue() == 0 && course.b("required")) {
			return headerOnly(0, "必修课程不能退选");
		} else {
			e.selected = request.getValue() != 0;
		}
		return headerOnly(1, "");
	}

	/** A study session of a course: its time, its learn count, and the chapter learned. */
	private byte[] updateProgress(EvaluationRequest request, Rec user) {
		Rec course = data.find("course", request.getCourseId());
		if (course == null) {
			return builder(Progress.getDefaultInstance(), ProgressBuilder.class).setDetail(header(0, "课程不存在")).build().toByteArray();
		}
		Enrollment e = data.enrollment(user, course);
		e.ltimes++;
		e.seconds += request.getStudyTime();
		for (Rec chapter : data.select("chapter", "course", course.l("id"))) {
			if (chapter.l("id") == request.getChapterId()) {
				e.chapters.put(chapter.l("id"), "C");
			}
		}
		return builder(Progress.getDefaultInstance(), ProgressBuilder.class).setDetail(header(1, "")).setRatio(data.progress(user, course)).build().toByteArray();
	}

	/** Study records (SCORM data) of courses: a completed or passed chapter, or a finished one, counts as learned. */
	private byte[] saveStudy(SaveRequest request, Rec user) {
		for (Object recordItem : request.getStudyRecordList()) {
			StudyRecordFactory record = (StudyRecordFactory) recordItem;
			Rec course = data.find("course", record.getCourseId());
			course = course != null ? course : data.find("course", record.getClassroomId());
			course = course != null ? course : data.find("course", record.getSyllabusId());
			if (course == null) {
				continue;
			}
			Enrollment e = data.enrollment(user, course);
			for (Object cmiItem : record.getCmiDataList()) {
				CmiDataFactory cmi = (CmiDataFactory) cmiItem;
				if (data.select("chapter", "course", course.l("id")).contains(data.find("chapter", cmi.getChapterId()))) {
					String status = cmi.getStatus().toLowerCase();
					boolean learned = cmi.getFinished() == 1 || "completed".equals(status) || "passed".equals(status)
							|| "C".equals(e.chapters.get(cmi.getChapterId()));
					e.chapters.put(cmi.getChapterId(), learned ? "C" : "I");
					e.cmi.put(cmi.getChapterId(), new Rec("cmi").with("lesson_status", cmi.getStatus())
							.with("lesson_location", cmi.getLocation()).with("grade", cmi.getScore())
							.with("suspend_data", cmi.getSuspendData()));
				}
				e.seconds += cmi.getStudyTime();
			}
		}
		return headerOnly(1, "");
	}

	private byte[] evaluateList(EvaluateRequest request, HttpExchange exchange) {
		Rec course = data.find("course", request.getCourseId());
		if (course == null) {
			return Page.newBuilder().setHeader(header(0, "课程不存在")).build().toByteArray();
		}
		List<Rec> list = data.evaluations(course.l("id"));
		PageBuilder reply = Page.newBuilder().setHeader(header(1, "")).setTotalCount(list.size());
		for (Rec evaluation : page(list, request.getSequence(), PAGE_SIZE)) {
			reply.addItems(evaluation(evaluation, course));
		}
		return reply.build().toByteArray();
	}

	private PageItem evaluation(Rec evaluation, Rec course) {
		Rec author = data.find("user", evaluation.l("user"));
		return PageItem.newBuilder().setId(evaluation.l("id")).setContent(evaluation.s("content"))
				.setCreateDate(LearnData.secs(evaluation.s("time"))).setImageUrl(author.s("image")).setName(author.s("login"))
				.setCourse(Course.newBuilder().setTitle(course.s("title")).setRequired(!course.b("required"))
						.setLevel(evaluation.f("level")).build()).build();
	}

	/** value is the level out of 10; each user evaluates a course once (flag 2 after that). */
	private byte[] evaluate(CourseStatusRequest request, Rec user) {
		Rec course = data.find("course", request.getCourseId());
		if (course == null || request.getValue() <= 0 || request.getContent().trim().isEmpty()) {
			return headerOnly(0, "");
		}
		return headerOnly(addEvaluation(user, course, request.getValue(), request.getContent()) ? 1 : 2, "");
	}

	/** Keeps the user's evaluation of a course; false when the user evaluated it before. */
	boolean addEvaluation(Rec user, Rec course, long level, String content) {
		if (evaluated(user, course)) {
			return false;
		}
		data.add("evaluation").with("course", course.s("id")).with("user", user.s("id")).with("level", level)
				.with("content", content).with("time", LearnData.date(LearnData.now()));
		return true;
	}

	private boolean evaluated(Rec user, Rec course) {
		for (Rec evaluation : data.evaluations(course.l("id"))) {
			if (evaluation.l("user") == user.l("id")) {
				return true;
			}
		}
		return false;
	}

	private byte[] feedback(FeedbackRequest request, Rec user) {
		if (request.getContent().trim().isEmpty()) {
			return headerOnly(0, "内容为空");
		}
		data.add("feedback").with("user", user.s("id")).with("type", request.getType()).with("content", request.getContent())
				.with("time", LearnData.date(LearnData.now()));
		return headerOnly(1, "");
	}

	// ---- materials

	private byte[] dataList(evtenia.net.mobile.proto.request.Page request, HttpExchange exchange) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec material : data.all("material")) {
			if ((request.getPageFlags() == 0 || data.categoryTree(request.getPageFlags()).contains(material.l("category")))
					&& material.s("name").contains(request.getPageName())) {
				list.add(material);
			}
		}
		ResultListBuilder reply = builder(ResultList.getDefaultInstance(), ResultListBuilder.class).setHeader(header(1, "")).setTotal(list.size());
		for (Rec material : page(list, request.getPageNumber(), size(request.getPageSize()))) {
			reply.addData(material(material, exchange));
		}
		for (Rec category : data.all("category")) {
			if ("data".equals(category.s("kind"))) {
				reply.addSort(category(category));
			}
		}
		return reply.build().toByteArray();
	}

	private CourseItem material(Rec material, HttpExchange exchange) {
		return CourseItem.newBuilder().setId(material.l("id")).setName(material.s("name"))
				.setUrl(base(exchange) + "files/data/" + material.s("file")).setType(material.s("type"))
				.setFormat(extension(material.s("file"))).setAuthor(material.s("author")).setCover(material.s("file")).build();
	}

	// ---- notices

	private List<Rec> notices(Rec user, int type) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec notice : data.all("notice")) {
			Rec cls = data.find("class", notice.l("class"));
			if ((type == 0 || notice.i("type") == type) && (cls == null || cls.list("students").contains(user.s("id")))) {
				list.add(notice);
			}
		}
		Collections.sort(list, new Comparator<Rec>() {
			public int compare(Rec a, Rec b) {
				return Long.compare(LearnData.secs(b.s("start")), LearnData.secs(a.s("start")));
			}
		});
		return list;
	}

	/** category is the page size (the app sends its client type there), type 1 system notices, 2 training, 0 both. */
	private byte[] noticeList(ListRequest request, Rec user) {
		List<Rec> list = notices(user, request.getType());
		NewsListResponseBuilder reply = builder(ListResponse.getDefaultInstance(), NewsListResponseBuilder.class).setHeader(header(1, "")).setTotal(list.size());
		for (Rec notice : page(list, request.getStartIndex(), size(request.getCategory()))) {
			reply.addNotices(notice(notice));
		}
		return reply.build().toByteArray();
	}

	private byte[] noticeDetail(CourseStatusRequest request, Rec user) {
		for (Rec notice : notices(user, 0)) {
			if (notice.l("id") == request.getCourseId()) {
				return builder(DetailResponse.getDefaultInstance(), NewsEnvelopeBuilder.class).setHeader(header(1, "")).setNews(notice(notice)).build().toByteArray();
			}
		}
		return builder(DetailResponse.getDefaultInstance(), NewsEnvelopeBuilder.class).setHeader(header(0, "通知不存在")).build().toByteArray();
	}

	private static NoticeItem notice(Rec notice) {
		return NoticeItem.newBuilder().setId(notice.l("id")).setName(notice.s("content")).setCourseTitle(notice.s("title"))
				.setStartTime(notice.s("start")).setEndTime(notice.s("end")).setLocation(notice.s("location"))
				.setTeacher(notice.i("type") == 1 ? "site" : notice.s("teacher")).setRemark(notice.i("type") == 1 ? "系统通知" : "培训通知")
				.setCode(notice.s("code")).setCompleted(LearnData.secs(notice.s("end")) < LearnData.now()).build();
	}

	// ---- classes

	private byte[] classList(Rec user, String keyword, int start, int size) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec cls : data.select("class", "students", user.l("id"))) {
			if (cls.s("name").contains(keyword)) {
				list.add(cls);
			}
		}
		ClassSummaryBuilder reply = builder(ClassListResponse.getDefaultInstance(), ClassSummaryBuilder.class).setHeader(header(1, "")).setTotal(list.size());
		for (Rec cls : page(list, start, size(size))) {
			reply.addTrainClass(classInfo(cls));
		}
		return reply.build().toByteArray();
	}

	private static ClassInfo classInfo(Rec cls) {
		return ClassInfo.newBuilder().setId(cls.l("id")).setName(cls.s("name")).setStartDate(cls.s("start"))
				.setEndDate(cls.s("end")).setIsSign(cls.i("sign")).setChargePerson(cls.s("charge"))
				.setChargePhone(cls.s("phone")).setClassExam(cls.s("exam")).setClassScore(cls.f("score"))
				.setStatus(cls.s("status")).setIsElectives(cls.b("finished")).setDescribe(cls.s("describe"))
				.setSponsor(cls.s("sponsor")).setOrganizer(cls.s("organizer")).build();
	}

	private byte[] classDetail(CourseStatusRequest request, Rec user, HttpExchange exchange) {
		Rec cls = data.find("class", request.getCourseId());
		if (cls == null || !cls.list("students").contains(user.s("id"))) {
			return builder(TrainData.defaultInstance(), TrainDataBuilder.class).setHeader(header(0, "班级不存在")).build().toByteArray();
		}
		TrainDataBuilder reply = builder(TrainData.defaultInstance(), TrainDataBuilder.class).setHeader(header(1, "")).setTrainClass(classInfo(cls));
		for (Rec course : data.coursesOf(cls.l("id"))) {
			reply.addCourse(course(course, user));
		}
		for (Rec material : data.select("material", "class", cls.l("id"))) {
			reply.addData(material(material, exchange));
		}
		Rec strategy = strategyOf(cls.l("id"));
		if (strategy != null) {
			reply.setScoreStrategy(strategy(strategy, user));
		}
		return reply.build().toByteArray();
	}

	private byte[] students(ExamListRequest request, HttpExchange exchange) {
		Rec cls = data.find("class", request.getCourseId());
		if (cls == null) {
			return UserData.newBuilder().setHeader(header(0, "班级不存在")).build().toByteArray();
		}
		List<String> ids = cls.list("students");
		UserDataBuilder reply = UserData.newBuilder().setHeader(header(1, "")).setTotal(ids.size());
		for (String id : page(ids, request.getPageIndex(), size(request.getPageSize()))) {
			Rec student = data.find("user", Long.parseLong(id));
			Long last = data.lastLogins.get(student.l("id"));
			reply.addUser(User2.newBuilder().setId(student.l("id")).setName(student.s("name")).setAuthor(student.s("dept"))
					.setImageUrl(student.s("image")).setSummary(student.s("phone"))
					.setUpdateTime(last == null ? 0 : last).build());
		}
		return reply.build().toByteArray();
	}

	// ---- archives and score strategies

	/**
	 * Two requests share this URL: ArchivesListRequest (type 1 classes, 2 exams) carries its type
	 * as varint field 4, where CourseInfoRequest (type 0 courses, 2 exams; of one class or course
	 * when it names an id) has its keyword text.
	 */
	private byte[] archives(byte[] body, Rec user) throws IOException {
		UnknownFieldSet.Field field4 = UnknownFieldSet.parseFrom(body).getField(4);
		if (!field4.getVarintList().isEmpty()) {
			ArchivesListRequest request = ArchivesListRequest.parseFrom(body);
			if (request.getType() == 1) {
				return classList(user, request.getKeyword(), request.getStart(), request.getClientType());
			}
			return examSummary(taken(data.examsOf(user), user, request.getKeyword()), user, request.getStart(), request.getClientType());
		}
		CourseInfoRequest request = CourseInfoRequest.parseFrom(body);
		if (request.getType() == 2) {
			List<Rec> exams = request.getId() == 0 ? taken(data.examsOf(user), user, request.getKeyword())
					: taken(data.examsOf(request.getId()), null, request.getKeyword());
			return examSummary(exams, user, request.getOffset(), request.getPage());
		}
		List<Rec> list = new ArrayList<Rec>();
		List<Rec> courses = request.getId() == 0 ? data.all("course") : data.coursesOf(request.getId());
		for (Rec course : courses) {
			if ((request.getId() != 0 || data.enrollment(user, course).selected) && course.s("title").contains(request.getKeyword())) {
				list.add(course);
			}
		}
		return summary(page(list, request.getOffset(), size(request.getPage())), list.size(), user).build().toByteArray();
	}

	/** The exams matching the keyword, only those the user took when a user is given. */
	private List<Rec> taken(List<Rec> exams, Rec user, String keyword) {
		List<Rec> list = new ArrayList<Rec>();
		for (Rec exam : exams) {
			if (exam.s("title").contains(keyword) && (user == null || !data.results(user, exam).isEmpty())) {
				list.add(exam);
			}
		}
		return list;
	}

	private Rec strategyOf(long target) {
		for (Rec strategy : data.all("strategy")) {
			if (strategy.l("target") == target) {
				return strategy;
			}
		}
		return null;
	}

	/** The user's score under a strategy: each condition weighs the mean progress of its courses or the best exam score. */
	private ScoreStrategy strategy(Rec strategy, Rec user) {
		float progress = 0;
		List<Rec> courses = data.coursesOf(strategy.l("target"));
		for (Rec course : courses) {
			progress += data.progress(user, course) / courses.size();
		}
		float exam = 0;
		for (Rec e : data.examsOf(strategy.l("target"))) {
			exam = Math.max(exam, data.bestScore(user, e) * 100 / e.f("total"));
		}
		ScoreStrategyBuilder reply = ScoreStrategy.newBuilder().setHeader(header(1, ""));
		float current = 0;
		for (String condition : strategy.list("conditions")) {
			String[] parts = condition.split(":");
			current += Float.parseFloat(parts[1]) / 100 * ("exam".equals(parts[0]) ? exam : progress) * strategy.f("total") / 100;
			reply.addCondition(StrategyCondition.newBuilder().setName(parts[2]).setPercent(parts[1] + "%").build());
		}
		current = Math.round(current * 10) / 10f;
		return reply.setStatus(current >= strategy.f("standard") ? "已达标" : "未达标").setStrategyName(strategy.s("name"))
				.setRemark(strategy.s("remark")).setStrategyScore(strategy.s("total")).setStandardScore(strategy.s("standard"))
				.setCurrentScore(String.valueOf(current)).setExamScore(String.valueOf(exam)).build();
	}

	// ---- exams

	private byte[] examSummary(List<Rec> exams, Rec user, int start, int size) {
		ResultSummaryBuilder reply = ResultSummary.newBuilder().setHeader(header(1, "")).setTotal(exams.size());
		for (Rec exam : page(exams, start, size(size))) {
			List<Rec> results = data.results(user, exam);
			Rec course = data.find("course", exam.l("course"));
			Rec cls = data.find("class", exam.l("class"));
			boolean started = data.examStarts.containsKey(user.s("id") + ":" + exam.s("id"));
			float best = data.bestScore(user, exam);
			reply.addExam(ExamInfo2.newBuilder().setId(exam.l("id")).setTitle(exam.s("title")).setImageUrl(exam.s("kind"))
					.setStartDate(exam.s("start")).setEndDate(exam.s("end")).setTeacher(exam.s("teacher"))
					.setCategory(course != null ? course.s("title") : cls != null ? cls.s("name") : "")
					.setStatus(started ? "考试中" : results.isEmpty() ? "未参加" : best >= exam.f("pass") ? "已通过" : "未通过")
					.setLocation(started ? "NC" : results.isEmpty() ? "NT" : results.get(results.size() - 1).s("time"))
					.setRemark(exam.s("minutes") + "分钟").setType(exam.i("type")).setScore(best)
					.setSummary(String.valueOf(results.size())).setCreator(exam.s("total")).build());
		}
		return reply.build().toByteArray();
	}

	/** examcheck: 2 not yet open, 3 closed, 4 no attempts left. generateexam makes the paper (4: no such exam). */
	private byte[] examCheck(CourseStatusRequest request, Rec user, boolean generate) {
		Rec exam = data.find("exam", request.getCourseId());
		if (exam == null) {
			return headerOnly(generate ? 4 : 0, "考试不存在");
		}
		if (generate) {
			data.examStarts.put(user.s("id") + ":" + exam.s("id"), LearnData.now());
			return headerOnly(1, "");
		}
		long now = LearnData.now();
		int flag = now < LearnData.secs(exam.s("start")) ? 2 : now > LearnData.secs(exam.s("end")) ? 3
				: exam.i("allow") > 0 && data.results(user, exam).size() >= exam.i("allow") ? 4 : 1;
		return headerOnly(flag, "");
	}

	private byte[] examDetail(CourseStatusRequest request, Rec user) {
		Rec exam = data.find("exam", request.getCourseId());
		if (exam == null) {
			return builder(ExamInfo.getDefaultInstance(), ResultBBuilder.class).setHeader(header(0, "考试不存在")).build().toByteArray();
		}
		List<Rec> results = data.results(user, exam);
		return builder(ExamInfo.getDefaultInstance(), ResultBBuilder.class).setHeader(header(1, "")).setFilePath("paper/" + exam.s("id")).setFileDir("exam")
				.setInfo(exam.s("info")).setExamSeq(String.valueOf(results.size()))
				.setQSize(String.valueOf(data.select("examq", "exam", exam.l("id")).size())).setStime(exam.s("start"))
				.setEndtime(exam.s("end")).setLatestSubmitTime(results.isEmpty() ? "" : results.get(results.size() - 1).s("time"))
				.setAllowCount(exam.s("allow")).setTotalScore(exam.s("total")).setPassScore(exam.s("pass"))
				.setFirstName(user.s("name")).setViewExam("1").setViewScore("1").build().toByteArray();
	}

	/** Scores a handed-in paper (option letters by question id) and records the result. */
	Rec submitExam(Rec user, Rec exam, Map<String, String> answers) {
		float score = 0;
		for (Rec question : data.select("examq", "exam", exam.l("id"))) {
			if (question.s("answer").equals(answers.get("q" + question.s("id")))) {
				score += question.f("score");
			}
		}
		Long started = data.examStarts.remove(user.s("id") + ":" + exam.s("id"));
		return data.add("result").with("exam", exam.s("id")).with("user", user.s("id")).with("score", score)
				.with("time", LearnData.date(LearnData.now())).with("seconds", started == null ? 0 : LearnData.now() - started);
	}

	// ---- surveys

	private byte[] surveyList(QuestionnaireListRequest request, Rec user) {
		List<Rec> surveys = data.all("survey");
		ReportBuilder reply = builder(Report.getDefaultInstance(), ReportBuilder.class).setHeader(header(1, "")).setTotal(surveys.size());
		for (Rec survey : page(surveys, request.getStartIndex(), size(request.getPageSize()))) {
			Map<Long, Rec> answers = data.surveyAnswers.get(user.s("id") + ":" + survey.s("id"));
			reply.addQuestionnaire(QuestionnaireItem.newBuilder().setId(survey.l("id")).setUserName(survey.s("title"))
					.setScore(survey.s("anonymous")).setSubmitTime(answers == null ? "" : answers.get(0L).s("time"))
					.setStatus("截止 " + survey.s("end")).setExamTitle(survey.s("title")).setRemark(survey.s("remark"))
					.setDuration(answers == null ? "0" : "1").build());
		}
		return reply.build().toByteArray();
	}

	/** The survey's questions (the text in endTime, where the answer screen reads it); options and rows the user already chose come flagged, a free text answer in duration. */
	private byte[] surveyDetail(QuestionRequest request, Rec user) {
		Rec survey = data.find("survey", request.getId());
		if (survey == null) {
			return builder(ContentRecord.getDefaultInstance(), ContentRecordBuilder.class).setHeader(header(0, "问卷不存在")).build().toByteArray();
		}
		Map<Long, Rec> answers = data.surveyAnswers.get(user.s("id") + ":" + survey.s("id"));
		List<Rec> questions = data.select("question", "survey", survey.l("id"));
		ContentRecordBuilder reply = builder(ContentRecord.getDefaultInstance(), ContentRecordBuilder.class).setHeader(header(1, "")).setQsize(questions.size())
				.setInfo(survey.s("info")).setAnonymous(survey.s("anonymous"));
		for (Rec question : questions) {
			Rec answer = answers == null ? null : answers.get(question.l("id"));
			QuestionItemBuilder item = QuestionItem.newBuilder().setExamId(survey.l("id")).setId(question.l("id"))
					.setTitle(question.s("type")).setDescription(question.s("text")).setStartTime(survey.s("start"))
					.setEndTime(question.s("text")).setDuration(answer == null || !"Q".equals(question.s("type")) ? "" : answer.s("answer"));
			if (question.list("rows").isEmpty()) {
				for (OptionItem option : options(question, answer == null ? "" : answer.s("answer"))) {
					item.addOption(option);
				}
			}
			for (String row : question.list("rows")) {
				String[] parts = row.split(":", 2);
				ItemListBuilder child = ChildQuestionItem.newBuilder().setValue(Long.parseLong(parts[0])).setText(parts[1]);
				for (OptionItem option : options(question, answer == null ? "" : answer.s("row" + parts[0]))) {
					child.addItems(option);
				}
				item.addChildQuestion(child.build());
			}
			reply.addQuestions(item.build());
		}
		return reply.build().toByteArray();
	}

	private static List<OptionItem> options(Rec question, String chosen) {
		List<OptionItem> options = new ArrayList<OptionItem>();
		List<String> ids = Arrays.asList(chosen.split(";"));
		for (String option : question.list("options")) {
			String[] parts = option.split(":", 2);
			options.add(OptionItem.newBuilder().setValue(Long.parseLong(parts[0])).setText(parts[1]).setFlag(ids.contains(parts[0])).build());
		}
		return options;
	}

	private byte[] surveyCommit(SurveySubmitRequest request, Rec user) {
		Rec survey = data.find("survey", request.getSurveyId());
		if (survey == null) {
			return headerOnly(0, "问卷不存在");
		}
		Map<Long, Rec> answers = new HashMap<Long, Rec>();
		for (Object answerItem : request.getAnswersList()) {
			QuestionAnswer answer = (QuestionAnswer) answerItem;
			Rec rec = new Rec("answer").with("answer", answer.getAnswer());
			for (Object rowItem : answer.getMatrixAnswersList()) {
				MatrixRowAnswer row = (MatrixRowAnswer) rowItem;
				rec.with("row" + row.getRowId(), row.getAnswer());
			}
			answers.put(answer.getQuestionId(), rec);
		}
		return headerOnly(answerSurvey(user, survey, answers) ? 1 : 3, "");
	}

	/** Keeps the user's answers to a survey (under key 0 the submit time); false when they were already given. */
	boolean answerSurvey(Rec user, Rec survey, Map<Long, Rec> answers) {
		String key = user.s("id") + ":" + survey.s("id");
		if (data.surveyAnswers.containsKey(key)) {
			return false;
		}
		answers.put(0L, new Rec("submit").with("time", LearnData.date(LearnData.now())));
		data.surveyAnswers.put(key, answers);
		return true;
	}

	// ---- uploads

	/** One chunk of a video: 2-byte little-endian length, the Packet, the chunk; status 3 marks the last one. */
	private byte[] upload(byte[] body, Rec user) throws IOException {
		int length = (body[0] & 0xFF) | (body[1] & 0xFF) << 8;
		Packet packet = Packet.parseFrom(Arrays.copyOfRange(body, 2, 2 + length));
		ByteArrayOutputStream file = data.uploads.get(user.s("id") + "/" + packet.getFileName());
		if (packet.getOffset() == 0 || file == null) {
			file = new ByteArrayOutputStream();
			data.uploads.put(user.s("id") + "/" + packet.getFileName(), file);
		}
		if (packet.getOffset() != file.size() || body.length - 2 - length != packet.getSize()) {
			return headerOnly(0, "数据不完整");
		}
		file.write(body, 2 + length, packet.getSize());
		if (packet.getStatus() == 3 && file.size() != packet.getTotalSize()) {
			return headerOnly(0, "文件大小不符");
		}
		return headerOnly(1, "");
	}

	/** multipart/form-data with text parts (GBK) and the file part picFile; answers the text 1 or 0. */
	private byte[] uploadVideo(HttpExchange exchange, byte[] body, Rec user) throws IOException {
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		if (user == null || !type.contains("boundary=")) {
			return "0".getBytes(StandardCharsets.US_ASCII);
		}
		byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).trim()).getBytes(StandardCharsets.ISO_8859_1);
		Rec upload = data.add("video").with("user", user.s("id"));
		int at = indexOf(body, boundary, 0);
		while (at >= 0) {
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
			int next = indexOf(body, boundary, headersEnd < 0 ? body.length : headersEnd);
			if (headersEnd < 0 || next < 0) {
				break;
			}
			String headers = new String(body, at, headersEnd - at, "GBK");
			int end = next - 2;
			String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
			if (headers.contains("filename=")) {
				upload.with("file", headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1")).with("size", end - headersEnd - 4);
			} else {
				upload.with(name, new String(body, headersEnd + 4, end - headersEnd - 4, "GBK"));
			}
			at = next;
		}
		return (upload.containsKey("file") ? "1" : "0").getBytes(StandardCharsets.US_ASCII);
	}

	private static int indexOf(byte[] data, byte[] part, int from) {
		outer: for (int i = from; i <= data.length - part.length; i++) {
			for (int j = 0; j < part.length; j++) {
				if (data[i + j] != part[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	// ---- files, packages, apk, images

	private Reply file(Path root, String relative) throws IOException {
		Path file = root.resolve(URLDecoder.decode(relative, "UTF-8")).normalize();
		if (!file.startsWith(root) || !Files.isRegularFile(file)) {
			return new Reply(404, "not found");
		}
		return new Reply(contentType(file.getFileName().toString()), Files.readAllBytes(file));
	}

	/**
	 * The course package: its chapter files at the top of a zip, which the app unzips into its
	 * download folder of the course. Documents (all but html, htm and mp4) are stored XOR-encoded
	 * as the app keeps them and decodes them before opening: key "mobileilearning" + course id,
	 * started again at each 256 KiB block.
	 */
	private byte[] coursePackage(Rec course) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		byte[] key = ("mobileilearning" + course.s("id")).getBytes(StandardCharsets.UTF_8);
		for (Rec chapter : data.select("chapter", "course", course.l("id"))) {
			byte[] content = Files.readAllBytes(HOME.resolve("files").resolve(course.s("id")).resolve(chapter.s("file")));
			if (!Arrays.asList("html", "htm", "mp4").contains(extension(chapter.s("file")))) {
				for (int i = 0; i < content.length; i++) {
					content[i] ^= key[(i % 262144) % key.length];
				}
			}
			zip.putNextEntry(new ZipEntry(chapter.s("file")));
			zip.write(content);
			zip.closeEntry();
		}
		zip.close();
		return bytes.toByteArray();
	}

	/** The update package offered at login: a zip naming its version. */
	private static byte[] apk(Rec version) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(bytes);
		zip.putNextEntry(new ZipEntry("version.txt"));
		zip.write(("versionCode=" + version.s("code") + "\nversionName=" + version.s("label") + "\n").getBytes(StandardCharsets.UTF_8));
		zip.closeEntry();
		zip.close();
		return bytes.toByteArray();
	}

	/** A course or user picture (one colour from its path), or a captcha (four random digits as bars). */
	private byte[] image(String path) throws IOException {
		boolean captcha = path.endsWith("login_code.jsp");
		BufferedImage image = new BufferedImage(captcha ? 60 : 80, captcha ? 20 : 60, BufferedImage.TYPE_INT_RGB);
		int rgb = path.hashCode() & 0xFFFFFF;
		for (int x = 0; x < image.getWidth(); x++) {
			int digit = captcha ? random.nextInt(10) : 0;
			for (int y = 0; y < image.getHeight(); y++) {
				image.setRGB(x, y, captcha ? (y < 2 * digit ? 0x202020 : 0xF0F0F0) : rgb);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	// ---- helpers

	/** A builder of a reply message from its default instance (not every reply has a static newBuilder). */
	private static <B> B builder(com.google.protobuf.Message defaultInstance, Class<B> type) {
		return type.cast(defaultInstance.newBuilderForType());
	}

	/** A request message parsed by its own builder (for those without a static parseFrom). */
	@SuppressWarnings("unchecked")
	private static <M extends com.google.protobuf.Message> M parse(M defaultInstance, byte[] body) throws IOException {
		return (M) defaultInstance.newBuilderForType().mergeFrom(body).build();
	}

	static ResultHeader header(int flag, String message) {
		return ResultHeader.newBuilder().setFlag(flag).setMessage(message).build();
	}

	private static byte[] headerOnly(int flag, String message) {
		return builder(PageHeader.getDefaultInstance(), HeaderSeqBuilder.class).setHeader(header(flag, message)).build().toByteArray();
	}

	/** The rows from the 1-based start (the apps send the count already held plus one). */
	static <T> List<T> page(List<T> list, int start, int size) {
		int from = Math.min(Math.max(start, 1) - 1, list.size());
		return new ArrayList<T>(list.subList(from, Math.min(from + size, list.size())));
	}

	private static int size(int requested) {
		return requested > 0 ? requested : PAGE_SIZE;
	}

	/** http://host:port/ilearn/mlearn/ as the client addressed this server. */
	private String base(HttpExchange exchange) {
		String host = exchange.getRequestHeaders().getFirst("Host");
		return "http://" + (host == null ? address() : host) + "/ilearn/mlearn/";
	}

	/** The app sends names Base64-encoded; text that is not Base64 stays as it is. */
	private static String decode(String text) {
		try {
			return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return text;
		}
	}

	static long number(String text) {
		try {
			return text == null ? 0 : Long.parseLong(text.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static String extension(String file) {
		return file.substring(file.lastIndexOf('.') + 1).toLowerCase();
	}

	private static String contentType(String file) {
		String extension = extension(file);
		return "html".equals(extension) || "htm".equals(extension) ? "text/html; charset=utf-8"
				: "txt".equals(extension) ? "text/plain; charset=utf-8" : "pdf".equals(extension) ? "application/pdf"
				: "mp4".equals(extension) ? "video/mp4" : "application/octet-stream";
	}

	static Map<String, String> params(String query) throws IOException {
		Map<String, String> params = new LinkedHashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] parts = pair.split("=", 2);
				if (!parts[0].isEmpty()) {
					String key = URLDecoder.decode(parts[0].trim(), "UTF-8");
					String value = parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "";
					// a repeated name (check boxes) joins its values with ";"
					params.put(key, params.containsKey(key) ? params.get(key) + ";" + value : value);
				}
			}
		}
		return params;
	}
}
