/*
 * The web pages of the stand-in learning server (see LearnServer) that the app's WebViews open:
 * exam list, exam paper and its hand-in (/ilearn/mls/exam/), surveys and course evaluation
 * (/ilearn/mls/jmsurvey/), the online courseware player (/ilearn/mls/player/player.jsp) and the
 * study statistics (/ilean/Statistics.jsp). They are made from the same data and state as the
 * protobuf replies, with the JavaScript functions the app calls (refresh, checkQues, goback,
 * jiaoJuan, refreshExamList, exitExam, exitExamInfo, initData, saveStudy, onExitStudyAndroid).
 */
package learnserver;

import static learnserver.LearnServer.number;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import learnserver.LearnData.Enrollment;
import learnserver.LearnData.Rec;

final class LearnPages {

	private final LearnServer server;
	private final LearnData data;

	LearnPages(LearnServer server) {
		this.server = server;
		this.data = server.data;
	}

	/** The page at path, or null when there is none. */
	String page(String path, Map<String, String> params, Rec session) {
		Rec user = session;
		for (String key : new String[] { "userId", "_uid", "userid" }) {
			if (user == null && params.containsKey(key)) {
				user = data.user(params.get(key));
				user = user != null ? user : data.find("user", number(params.get(key)));
			}
		}
		if (user == null) {
			return path.startsWith("/ilearn/mls/") || path.startsWith("/ilean/") ? html("请先登录", "<p>会话已过期，请重新登录。</p>", "") : null;
		}
		switch (path) {
		case "/ilearn/mls/exam/survey_list.jsp":
			return examList(user, number(params.get("_id")));
		case "/ilearn/mls/exam/start_exam.jsp":
			return examPaper(user, data.find("exam", number(params.get("examId"))));
		case "/ilearn/mls/exam/submit_exam.jsp":
			return examResult(user, data.find("exam", number(params.get("examId"))), params);
		case "/ilearn/mls/jmsurvey/survey_list.jsp":
			return surveyList(user);
		case "/ilearn/mls/jmsurvey/survey.jsp":
			return survey(user, data.find("survey", number(params.get("id"))));
		case "/ilearn/mls/jmsurvey/survey_submit.jsp":
			return surveySubmit(user, data.find("survey", number(params.get("id"))), params);
		case "/ilearn/mls/jmsurvey/estimate_list.jsp":
			return estimateList(user, "");
		case "/ilearn/mls/jmsurvey/estimate_submit.jsp":
			return estimateSubmit(user, params);
		case "/ilearn/mls/player/player.jsp":
			return player(user, params);
		case "/ilean/Statistics.jsp":
			return statistics(user);
		default:
			return null;
		}
	}

	private static final String COMMON = "function refresh(){location.reload();}\nfunction goback(){history.back();}\n"
			+ "function checkQues(){var f=document.forms[0];if(!f){return;}var need=f.querySelectorAll('[data-q]');"
			+ "for(var i=0;i<need.length;i++){var n=need[i].getAttribute('data-q');"
			+ "if(!f.querySelector('[name=\"'+n+'\"]:checked')&&!(f.elements[n]&&f.elements[n].value)){alert('请回答全部题目');return;}}f.submit();}\n";

	private String examList(Rec user, long only) {
		StringBuilder body = new StringBuilder("<ul>");
		for (Rec exam : data.examsOf(user)) {
			if (only != 0 && exam.l("id") != only) {
				continue;
			}
			List<Rec> results = data.results(user, exam);
			body.append("<li><a href=\"start_exam.jsp?examId=").append(exam.s("id")).append("&userId=").append(user.s("id"))
					.append("\">").append(esc(exam.s("title"))).append("</a> ").append(esc(exam.s("start"))).append(" - ")
					.append(esc(exam.s("end"))).append("，已考").append(results.size()).append("次，最高分")
					.append(data.bestScore(user, exam)).append("</li>");
		}
		return html("我的考试", body.append("</ul>").toString(),
				"function refreshExamList(){location.reload();}\nfunction exitExam(){history.back();}\nfunction exitExamInfo(){history.back();}\n");
	}

	private String examPaper(Rec user, Rec exam) {
		if (exam == null) {
			return html("考试", "<p>考试不存在。</p>", "");
		}
		StringBuilder body = new StringBuilder("<p>").append(esc(exam.s("info"))).append("</p><form method=\"post\" action=\"submit_exam.jsp\">")
				.append("<input type=\"hidden\" name=\"examId\" value=\"").append(exam.s("id")).append("\"><input type=\"hidden\" name=\"userId\" value=\"")
				.append(user.s("id")).append("\">");
		int n = 1;
		for (Rec question : data.select("examq", "exam", exam.l("id"))) {
			body.append("<p data-q=\"q").append(question.s("id")).append("\">").append(n++).append(". ").append(esc(question.s("text")))
					.append("（").append(question.s("score")).append("分）</p>");
			for (String option : question.list("options")) {
				String[] parts = option.split(":", 2);
				body.append("<label><input type=\"radio\" name=\"q").append(question.s("id")).append("\" value=\"").append(parts[0])
						.append("\">").append(parts[0]).append(". ").append(esc(parts[1])).append("</label><br>");
			}
		}
		return html(exam.s("title"), body.append("</form>").toString(),
				"function jiaoJuan(){if(confirm('确定交卷吗？')){document.forms[0].submit();}}\n"
						+ "function refreshExamList(){location.href='survey_list.jsp';}\n"
						+ "function exitExam(){if(confirm('退出后本次作答不保存，确定退出吗？')){location.href='survey_list.jsp';}}\n"
						+ "function exitExamInfo(){history.back();}\n");
	}

	private String examResult(Rec user, Rec exam, Map<String, String> answers) {
		if (exam == null) {
			return html("考试", "<p>考试不存在。</p>", "");
		}
		Rec result = server.submitExam(user, exam, answers);
		return html("交卷成功", "<p>" + esc(exam.s("title")) + "：得分 " + result.s("score") + "，" + (result.f("score") >= exam.f("pass") ? "通过" : "未通过")
				+ "。</p><p><a href=\"survey_list.jsp\">返回考试列表</a></p>",
				"function refreshExamList(){location.href='survey_list.jsp';}\nfunction exitExam(){location.href='survey_list.jsp';}\nfunction exitExamInfo(){history.back();}\n");
	}

	private String surveyList(Rec user) {
		StringBuilder body = new StringBuilder("<ul>");
		for (Rec survey : data.all("survey")) {
			boolean done = data.surveyAnswers.containsKey(user.s("id") + ":" + survey.s("id"));
			body.append("<li><a href=\"survey.jsp?id=").append(survey.s("id")).append("\">").append(esc(survey.s("title")))
					.append("</a> ").append(done ? "已完成" : "未参与").append("</li>");
		}
		return html("在线调查", body.append("</ul>").toString(), "");
	}

	private String survey(Rec user, Rec survey) {
		if (survey == null) {
			return html("在线调查", "<p>问卷不存在。</p>", "");
		}
		StringBuilder body = new StringBuilder("<p>").append(esc(survey.s("info"))).append("</p><form method=\"post\" action=\"survey_submit.jsp\">")
				.append("<input type=\"hidden\" name=\"id\" value=\"").append(survey.s("id")).append("\">");
		for (Rec question : data.select("question", "survey", survey.l("id"))) {
			String name = "q" + question.s("id");
			String type = question.s("type");
			body.append("<p").append("S".equals(type) ? " data-q=\"" + name + "\"" : "").append(">")
					.append(esc(question.s("text"))).append("</p>");
			if ("Q".equals(type)) {
				body.append("<textarea name=\"").append(name).append("\"></textarea>");
			}
			for (String row : question.list("rows").isEmpty() ? Collections.singletonList("") : question.list("rows")) {
				String rowName = row.isEmpty() ? name : name + "_" + row.split(":")[0];
				if (!row.isEmpty()) {
					body.append("<p data-q=\"").append(rowName).append("\">").append(esc(row.split(":", 2)[1])).append("</p>");
				}
				for (String option : "Q".equals(type) ? Collections.<String>emptyList() : question.list("options")) {
					String[] parts = option.split(":", 2);
					body.append("<label><input type=\"").append("M".equals(type) ? "checkbox" : "radio").append("\" name=\"").append(rowName)
							.append("\" value=\"").append(parts[0]).append("\">").append(esc(parts[1])).append("</label> ");
				}
			}
		}
		return html(survey.s("title"), body.append("</form>").toString(), "");
	}

	private String surveySubmit(Rec user, Rec survey, Map<String, String> params) {
		if (survey == null) {
			return html("在线调查", "<p>问卷不存在。</p>", "");
		}
		Map<Long, Rec> answers = new HashMap<Long, Rec>();
		for (Rec question : data.select("question", "survey", survey.l("id"))) {
			Rec answer = new Rec("answer").with("answer", params.containsKey("q" + question.s("id")) ? params.get("q" + question.s("id")) : "");
			for (String row : question.list("rows")) {
				String id = row.split(":")[0];
				String value = params.get("q" + question.s("id") + "_" + id);
				answer.with("row" + id, value == null ? "" : value);
			}
			answers.put(question.l("id"), answer);
		}
		boolean saved = server.answerSurvey(user, survey, answers);
		return html("在线调查", saved ? "<p>提交成功，谢谢参与。</p>" : "<p>您已提交过了，不能重复提交。</p>", "");
	}

	private String estimateList(Rec user, String message) {
		StringBuilder body = new StringBuilder(message).append("<form method=\"post\" action=\"estimate_submit.jsp\"><p>课程</p><select name=\"course\">");
		for (Rec course : data.all("course")) {
			if (data.enrollment(user, course).selected) {
				body.append("<option value=\"").append(course.s("id")).append("\">").append(esc(course.s("title"))).append("（")
						.append(data.level(course) / 2).append("星）</option>");
			}
		}
		body.append("</select><p data-q=\"level\">评价</p>");
		for (int stars = 1; stars <= 5; stars++) {
			body.append("<label><input type=\"radio\" name=\"level\" value=\"").append(stars * 2).append("\">").append(stars).append("星</label> ");
		}
		return html("课程评估", body.append("<p data-q=\"content\">意见</p><textarea name=\"content\"></textarea></form>").toString(), "");
	}

	private String estimateSubmit(Rec user, Map<String, String> params) {
		Rec course = data.find("course", number(params.get("course")));
		String content = params.containsKey("content") ? params.get("content").trim() : "";
		if (course == null || number(params.get("level")) <= 0 || content.isEmpty()) {
			return estimateList(user, "<p>评价失败。</p>");
		}
		return estimateList(user, server.addEvaluation(user, course, number(params.get("level")), content) ? "<p>评价成功。</p>" : "<p>请勿重复评价。</p>");
	}

	/**
	 * enurl is "parent chapter,classroom,chapter,tc,classroom"; rcourl the courseware page. The
	 * courseware reads and writes its SCORM data through window.API; saveStudy hands it to the
	 * app, which posts it to updatedownpogress.
	 */
	private String player(Rec user, Map<String, String> params) {
		String[] ids = (params.containsKey("enurl") ? params.get("enurl") : "").split(",");
		Rec course = data.find("course", ids.length > 1 ? number(ids[1]) : 0);
		Rec cmi = null;
		if (course != null && ids.length > 2) {
			Enrollment e = data.enrollment(user, course);
			cmi = e.cmi.get(number(ids[2]));
		}
		cmi = cmi != null ? cmi : new Rec("cmi").with("lesson_status", "").with("lesson_location", "").with("grade", 0).with("suspend_data", "");
		String url = params.containsKey("rcourl") ? params.get("rcourl") : "";
		String script = "var cmi={suspend_data:'" + js(cmi.s("suspend_data")) + "',lesson_status:'" + js(cmi.s("lesson_status"))
				+ "',grade:'" + js(cmi.s("grade")) + "',lesson_location:'" + js(cmi.s("lesson_location")) + "'};\n"
				+ "var names={'cmi.suspend_data':'suspend_data','cmi.core.lesson_status':'lesson_status','cmi.core.score.raw':'grade','cmi.core.lesson_location':'lesson_location'};\n"
				+ "window.API={LMSInitialize:function(){return 'true';},LMSFinish:function(){saveStudy();return 'true';},"
				+ "LMSGetValue:function(n){return names[n]?String(cmi[names[n]]):'';},"
				+ "LMSSetValue:function(n,v){if(!names[n]){return 'false';}cmi[names[n]]=String(v);return 'true';},"
				+ "LMSCommit:function(){saveStudy();return 'true';},LMSGetLastError:function(){return '0';},"
				+ "LMSGetErrorString:function(){return '';},LMSGetDiagnostic:function(){return '';}};\n"
				+ "function initData(data){for(var k in cmi){if(data[k]!==undefined&&data[k]!==null){cmi[k]=data[k];}}"
				+ "if(data.rco_url){document.getElementById('rco').src=data.rco_url;}}\n"
				+ "function saveStudy(){window.android.saveStudy(JSON.stringify(cmi));}\n"
				+ "function onExitStudyAndroid(){try{saveStudy();window.android.closeWebView('success');}catch(e){window.android.closeWebView('fail');}}\n";
		return html(course == null ? "课件学习" : course.s("title"),
				"<iframe id=\"rco\" style=\"border:0;width:100%;height:90%\" src=\"" + esc(url) + "\"></iframe>", script);
	}

	private String statistics(Rec user) {
		StringBuilder body = new StringBuilder("<table><tr><th>课程</th><th>进度</th><th>学习次数</th><th>学习时长（分钟）</th></tr>");
		long total = 0;
		for (Rec course : data.all("course")) {
			Enrollment e = data.enrollment(user, course);
			if (e.selected) {
				total += e.seconds;
				body.append("<tr><td>").append(esc(course.s("title"))).append("</td><td>").append(data.progress(user, course))
						.append("%</td><td>").append(e.ltimes).append("</td><td>").append(e.seconds / 60).append("</td></tr>");
			}
		}
		return html("学习统计", body.append("</table><p>合计学习 ").append(total / 60).append(" 分钟</p>").toString(), "");
	}

	private static String html(String title, String body, String script) {
		return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
				+ "<title>" + esc(title) + "</title><script type=\"text/javascript\">\n" + COMMON + script + "</script></head>\n<body><h3>"
				+ esc(title) + "</h3>" + body + "</body></html>\n";
	}

	private static String esc(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String js(String text) {
		return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("<", "\\x3c");
	}
}
