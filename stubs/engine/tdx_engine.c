/*
 * Stand-in for the native engine libTdxAndrorid, which is not to be had. It is a plain
 * replacement that lets the Java side run: it gives handles to views, dialogs and controls,
 * answers queries with "no value", sets one readable skin at start, signs in any non-empty
 * account (and refuses an empty one), fills the trade menus, answers the exit question, draws
 * each native control as a framed box with its type, and writes one log line for each call it
 * receives. It holds no quotes, no connections and no trading.
 *
 * Settings (Java system properties): tdx.style = phone | pad (pad when unset) picks the layout
 * style; tdx.engine.log names the log file (no log when unset).
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <dirent.h>

#define INVALID_VIEWINFO_DATA (-252645136)

/* What the stand-in keeps for a handle: the Java object, its type, its parent handle, a dialog's
 * id and the text last set on a control. */
typedef struct { jobject obj; int type; int parent; int dialogId; char text[128]; } Entry;

#define CTRL_BUTTON 0x3001
#define CTRL_LISTBOX 0x3004
#define LIST_ROW_HEIGHT 40

static Entry *gEntries = NULL;
static int gCount = 0;
static jobject gHandler = NULL;
static jobject gActivity = NULL;
static int gSignedIn = 0;
static FILE *gLog = NULL;

/* Trade functions that have a screen here, with their action names (and the page of the trade
 * web page). Click ids are the index + 1; an entry with no action is a catalog whose items name
 * it as parent. */
#define MENU_FUND 19
#define MENU_YZZZ 36
#define MENU_GG 39
#define MENU_LC 42
#define MENU_LP 45
static const struct { const char *action; const char *title; int parent; const char *page; } gMenu[] = {
	{"TM_MRWT", "买入", 0}, {"TM_MCWT", "卖出", 0}, {"TM_CDCX", "撤单", 0},
	{"TM_GFCX", "股份查询", 0}, {"TM_ZJCX", "资金查询", 0}, {"TM_DRWT", "当日委托", 0},
	{"TM_DRCJ", "当日成交", 0}, {"TM_YHYE", "银行余额", 0}, {"TM_ZJZZ", "资金转账", 0},
	{"TM_ZJGJ", "资金归集", 0}, {"TM_XGMM", "修改密码", 0}, {"TM_RZMR", "融资买入", 0},
	{"TM_RQMC", "融券卖出", 0}, {"TM_MQHQ", "买券还券", 0}, {"TM_MQHK", "卖券还款", 0},
	{"TM_ZJHK", "现金还款", 0}, {"TM_XQHQ", "现券还券", 0}, {"TM_DBZQTJ", "担保品划转", 0},
	{NULL, "基金", 0},
	{"TM_JJRG", "基金认购", MENU_FUND}, {"TM_JJSG", "基金申购", MENU_FUND},
	{"TM_JJSH", "基金赎回", MENU_FUND}, {"TM_JJZH", "基金转换", MENU_FUND},
	{"TM_JJFHSZ", "基金分红", MENU_FUND}, {"TM_JJKH", "基金开户", MENU_FUND},
	{"TM_JJFXPC", "风险评测", MENU_FUND}, {"TM_CN_JJHB", "基金合并", MENU_FUND},
	{"TM_CN_JJFC", "基金分拆", MENU_FUND},
	{"TM_MRWT_PL", "批量买入", 0}, {"TM_MCWT_PL", "批量卖出", 0},
	{"TM_BGMRWT", "B股买入", 0}, {"TM_BGMCWT", "B股卖出", 0},
	{"TM_CN_JJRG", "场内认购", MENU_FUND}, {"TM_CN_JJSG", "场内申购", MENU_FUND},
	{"TM_CN_JJSH", "场内赎回", MENU_FUND},
	{NULL, "银证转账", 0}, {"TM_Y2ZZZ", "转入证券", MENU_YZZZ}, {"TM_Z2YZZ", "转出银行", MENU_YZZZ},
	{NULL, "港股", 0}, {"TM_GGIPOWT", "IPO申请", MENU_GG}, {"TM_GGGD", "港股改单", MENU_GG},
	{NULL, "理财", 0}, {"TM_CYLC", "参与理财", MENU_LC}, {"TM_TCLC", "退出理财", MENU_LC},
	{NULL, "动态令牌", 0}, {"TM_QDTZ", "启用停用", MENU_LP}, {"TM_LPSJTB", "时间同步", MENU_LP},
	{"TM_JYWEBVIEW", "网上交易", 0, "blank.html"}, {"TM_TCJY", "退出交易", 0},
};
#define MENU_NUM ((int)(sizeof(gMenu) / sizeof(gMenu[0])))
#define TREE_TRADE 1000

static jstring getProperty(JNIEnv *env, const char *name)
{
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	return (jstring)(*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
}

static void logf_(JNIEnv *env, const char *fn, int handle, int msg, jobject param, const char *extra)
{
	if (gLog == NULL)
		return;
	fprintf(gLog, "%s handle=%d msg=%d", fn, handle, msg);
	if (param != NULL) {
		jclass cls = (*env)->GetObjectClass(env, param);
		jmethodID num = (*env)->GetMethodID(env, cls, "getParamNum", "()I");
		jmethodID get = (*env)->GetMethodID(env, cls, "getParamByNo", "(I)Ljava/lang/String;");
		int n = (*env)->CallIntMethod(env, param, num);
		fprintf(gLog, " params=[");
		for (int i = 0; i < n; i++) {
			jstring s = (jstring)(*env)->CallObjectMethod(env, param, get, i);
			const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
			fprintf(gLog, "%s%s", i ? "|" : "", c ? c : "null");
			if (c)
				(*env)->ReleaseStringUTFChars(env, s, c);
		}
		fprintf(gLog, "]");
	}
	if (extra != NULL)
		fprintf(gLog, " %s", extra);
	fprintf(gLog, "\n");
	fflush(gLog);
}
#define LOG(fn, h, m) logf_(env, fn, h, m, NULL, NULL)

static int newHandle(JNIEnv *env, jobject obj, int type)
{
	gEntries = realloc(gEntries, sizeof(Entry) * (gCount + 1));
	memset(&gEntries[gCount], 0, sizeof(Entry));
	gEntries[gCount].obj = obj ? (*env)->NewGlobalRef(env, obj) : NULL;
	gEntries[gCount].type = type;
	return ++gCount;
}

static Entry *entry(int handle)
{
	return (handle > 0 && handle <= gCount) ? &gEntries[handle - 1] : NULL;
}

static int isClass(JNIEnv *env, jobject obj, const char *name)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	jmethodID getName = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cls), "getName", "()Ljava/lang/String;");
	jstring s = (jstring)(*env)->CallObjectMethod(env, cls, getName);
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	int same = strcmp(c, name) == 0;
	(*env)->ReleaseStringUTFChars(env, s, c);
	return same;
}

/* Builds a tdxParam from (type, value) pairs and hands it to view.onNotify(msg, param, ctrl). */
static void notifyView(JNIEnv *env, jobject view, int msg, int n, const int *types, const char **values, int ctrl)
{
	jclass pcls = (*env)->FindClass(env, "com/syvitix/Android/tdxParam");
	jobject param = (*env)->NewObject(env, pcls, (*env)->GetMethodID(env, pcls, "<init>", "()V"));
	jmethodID set = (*env)->GetMethodID(env, pcls, "setTdxParam", "(IILjava/lang/String;)Z");
	for (int i = 0; i < n; i++)
		(*env)->CallBooleanMethod(env, param, set, i, types[i], (*env)->NewStringUTF(env, values[i]));
	jmethodID on = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, view), "onNotify", "(ILcom/syvitix/Android/tdxParam;I)I");
	(*env)->CallIntMethod(env, view, on, msg, param, ctrl);
}

static jstring javaViewInfo(JNIEnv *env, jobject view, int type)
{
	jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, view), "GetJavaViewInfo", "(I)Ljava/lang/String;");
	return (jstring)(*env)->CallObjectMethod(env, view, m, type);
}

static int nonEmpty(JNIEnv *env, jstring s)
{
	return s != NULL && (*env)->GetStringUTFLength(env, s) > 0;
}

/* 0: not a trade menu view, 1: a paged menu, 2: the tree menu. */
static int menuKind(JNIEnv *env, jobject view)
{
	if (isClass(env, view, "com.syvitix.jyView.UIJyTreeMenu"))
		return 2;
	return isClass(env, view, "com.syvitix.jyView.UIJyMenuView")
			|| isClass(env, view, "com.syvitix.jyView.UIJySubMenuView");
}

/* Fills a trade menu view: a paged menu with the items under parent (0: the top level), the
 * tree menu with a group for the top level (tab 0) and one for each catalog (tab 1). */
static void fillMenu(JNIEnv *env, jobject view, int tree, int parent)
{
	jmethodID add = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, view), "addMenuItem",
			"(Ljava/lang/String;ILjava/lang/String;IIIIII)V");
	jstring res = (*env)->NewStringUTF(env, "");
	if (tree)
		(*env)->CallVoidMethod(env, view, add, res, TREE_TRADE, (*env)->NewStringUTF(env, "交易"), 1, 0, 0, 0, 1, -1);
	for (int i = 0; i < MENU_NUM; i++) {
		jstring title = (*env)->NewStringUTF(env, gMenu[i].title);
		if (tree && gMenu[i].action == NULL)
			(*env)->CallVoidMethod(env, view, add, res, i + 1, title, 1, 0, 0, 1, 1, -1);
		else if (tree)
			(*env)->CallVoidMethod(env, view, add, res, i + 1, title, 0, 0, 0, 0, 0, gMenu[i].parent ? gMenu[i].parent : TREE_TRADE);
		else if (gMenu[i].parent == parent)
			(*env)->CallVoidMethod(env, view, add, res, i + 1, title, gMenu[i].action == NULL, 0, 0, 0, 0, 0);
	}
}

static int paramInt(JNIEnv *env, jobject param, int no)
{
	jclass cls = (*env)->GetObjectClass(env, param);
	jmethodID get = (*env)->GetMethodID(env, cls, "getParamByNo", "(I)Ljava/lang/String;");
	jstring s = (jstring)(*env)->CallObjectMethod(env, param, get, no);
	if (s == NULL)
		return 0;
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	int v = atoi(c);
	(*env)->ReleaseStringUTFChars(env, s, c);
	return v;
}

/* The ordinal of a trade function of JyFuncManage.JyFunc, which the query type notification gives. */
static int jyFuncOrdinal(JNIEnv *env, const char *name)
{
	jclass cls = (*env)->FindClass(env, "com/syvitix/jyView/JyFuncManage$JyFunc");
	jobject f = (*env)->GetStaticObjectField(env, cls, (*env)->GetStaticFieldID(env, cls, name, "Lcom/syvitix/jyView/JyFuncManage$JyFunc;"));
	return (*env)->CallIntMethod(env, f, (*env)->GetMethodID(env, cls, "ordinal", "()I"));
}

/* ---------------- App ---------------- */

JNIEXPORT void JNICALL Java_com_syvitix_Android_App_nativeInitalize(JNIEnv *env, jobject app)
{
	if (gLog != NULL)
		fclose(gLog);
	gLog = NULL;
	jstring path = getProperty(env, "tdx.engine.log");
	if (path != NULL) {
		const char *c = (*env)->GetStringUTFChars(env, path, NULL);
		gLog = fopen(c, "a");
		(*env)->ReleaseStringUTFChars(env, path, c);
	}
	gSignedIn = 0;
	jstring style = getProperty(env, "tdx.style");
	int phone = 0;
	if (style != NULL) {
		const char *c = (*env)->GetStringUTFChars(env, style, NULL);
		phone = strcmp(c, "phone") == 0;
		(*env)->ReleaseStringUTFChars(env, style, c);
	}
	jmethodID set = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, app), "SetLayoutStyle", "(I)V");
	(*env)->CallVoidMethod(env, app, set, phone ? 1 : 2);
	logf_(env, "nativeInitalize", 0, 0, NULL, phone ? "style=phone" : "style=pad");
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_App_nativeFinalize(JNIEnv *env, jobject app)
{
	LOG("nativeFinalize", 0, 0);
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_App_nativeSetProperty(JNIEnv *env, jobject app, jint id, jfloat value)
{
	LOG("nativeSetProperty", 0, id);
}

/* ---------------- TdxAndroidActivity ---------------- */

JNIEXPORT void JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeSetDevSpInfo(JNIEnv *env, jobject a, jfloat h, jfloat v, jint s, jint m)
{
	LOG("nativeSetDevSpInfo", 0, s);
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeHandleKeyMultiple(JNIEnv *env, jobject a, jstring s)
{
	LOG("nativeHandleKeyMultiple", 0, 0);
	return JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeJsJyReq(JNIEnv *env, jobject a, jint id, jint func, jstring cont, jint ptr)
{
	LOG("nativeJsJyReq", ptr, func);
	return 0;
}

static jstring userPath(JNIEnv *env, jobject activity)
{
	jmethodID files = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, activity), "getFilesDir", "()Ljava/io/File;");
	jobject dir = (*env)->CallObjectMethod(env, activity, files);
	jmethodID abs = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, dir), "getAbsolutePath", "()Ljava/lang/String;");
	jstring p = (jstring)(*env)->CallObjectMethod(env, dir, abs);
	const char *c = (*env)->GetStringUTFChars(env, p, NULL);
	char buf[4096];
	snprintf(buf, sizeof(buf), "%s/", c);
	(*env)->ReleaseStringUTFChars(env, p, c);
	return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_TdxAndroidActivity_JniFirstRun(JNIEnv *env, jobject a)
{
	/* First run while the user path holds nothing yet, i.e. the default configuration has not
	 * been copied there. */
	jstring p = userPath(env, a);
	const char *c = (*env)->GetStringUTFChars(env, p, NULL);
	DIR *d = opendir(c);
	(*env)->ReleaseStringUTFChars(env, p, c);
	int empty = 1;
	struct dirent *e;
	while (d != NULL && (e = readdir(d)) != NULL)
		if (strcmp(e->d_name, ".") != 0 && strcmp(e->d_name, "..") != 0)
			empty = 0;
	if (d != NULL)
		closedir(d);
	LOG("JniFirstRun", 0, empty);
	return empty ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_TdxAndroidActivity_JniRedirectFile(JNIEnv *env, jobject a, jstring o, jbyteArray n, jint f)
{
	LOG("JniRedirectFile", 0, f);
}

JNIEXPORT jstring JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeGetUserPath(JNIEnv *env, jobject a)
{
	LOG("nativeGetUserPath", 0, 0);
	return userPath(env, a);
}

/* One readable skin, set as the engine does at start: light text on the dark bars, dark text on
 * the light quote, dialog and trade contents. */
static void setSkin(JNIEnv *env, jobject activity)
{
	static const int colors[][2] = {
		{268492801, 0xFF000000}, {268492802, 0xFFFFFFFF}, /* quote text and background */
		{268492803, 0xFF000000}, {268492804, 0xFFC00000}, /* button text, pressed */
		{268492805, 0xFFE8E8E8}, {268492806, 0xFFFFFFFF}, /* pad trade tool bar, top bar */
		{268492807, 0xFFFFFFFF}, {268492808, 0xFF000000}, /* trade menu */
		{268492809, 0xFF2E3648}, {268492810, 0xFFFFFFFF}, /* trade submenu */
		{268492811, 0xFFFFFFFF}, {268492812, 0xFF1C2028}, /* dialog content, trade labels */
		{268492813, 0xFFFFFFFF},                          /* ticker */
	};
	jclass cls = (*env)->GetObjectClass(env, activity);
	jmethodID set = (*env)->GetMethodID(env, cls, "SetTdxColorCfg", "(II)V");
	for (int i = 0; i < (int)(sizeof(colors) / sizeof(colors[0])); i++)
		(*env)->CallVoidMethod(env, activity, set, colors[i][0], colors[i][1]);
	(*env)->CallVoidMethod(env, activity, (*env)->GetMethodID(env, cls, "SetDlgCfg", "(IIII)V"),
			(jint)0xFFFFFFFF, 23, (jint)0xFFFFFFFF, (jint)0xFF000000);
	(*env)->CallVoidMethod(env, activity, (*env)->GetMethodID(env, cls, "SetJyDlgCfg", "(III)V"),
			(jint)0xFFF2F4F7, 23, (jint)0xFF000000);
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeHandleOnCreate(JNIEnv *env, jobject activity, jobject handler, jboolean combo)
{
	if (gHandler != NULL)
		(*env)->DeleteGlobalRef(env, gHandler);
	gHandler = (*env)->NewGlobalRef(env, handler);
	if (gActivity != NULL)
		(*env)->DeleteGlobalRef(env, gActivity);
	gActivity = (*env)->NewGlobalRef(env, activity);
	setSkin(env, activity);
	int handle = newHandle(env, NULL, 0);
	LOG("nativeHandleOnCreate", handle, 0);
	jmethodID get = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, activity), "GetRootView", "(I)Lcom/syvitix/Android/RootView;");
	jobject root = (*env)->CallObjectMethod(env, activity, get, handle);
	entry(handle)->obj = (*env)->NewGlobalRef(env, root);
	/* The first view replaces the start screen. */
	jmethodID send = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, handler), "sendEmptyMessage", "(I)Z");
	(*env)->CallBooleanMethod(env, handler, send, 1342177285);
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeHandleKeyDown(JNIEnv *env, jobject a, jint k, jobject e)
{
	LOG("nativeHandleKeyDown", 0, k);
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeHandleKeyUp(JNIEnv *env, jobject a, jint k, jobject e)
{
	LOG("nativeHandleKeyUp", 0, k);
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeHandleKeyLongPress(JNIEnv *env, jobject a, jint k, jobject e)
{
	LOG("nativeHandleKeyLongPress", 0, k);
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeHandleOnMessage(JNIEnv *env, jobject a, jint what, jint arg1, jint arg2, jobject obj)
{
	char extra[64];
	snprintf(extra, sizeof(extra), "arg1=%d arg2=%d", arg1, arg2);
	logf_(env, "nativeHandleOnMessage", 0, what, NULL, extra);
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeHandleOnDestroy(JNIEnv *env, jobject a)
{
	LOG("nativeHandleOnDestroy", 0, 0);
	return JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_TdxAndroidActivity_nativeSetActive(JNIEnv *env, jobject a, jboolean act)
{
	LOG("nativeSetActive", 0, act);
}

/* ---------------- MySimpleGesture ---------------- */

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_MySimpleGesture_nativeOnDown(JNIEnv *env, jobject g, jfloat x, jfloat y, jint h)
{
	LOG("nativeOnDown", h, 0);
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_MySimpleGesture_nativeOnFling(JNIEnv *env, jobject g, jfloat x1, jfloat y1, jfloat x2, jfloat y2, jfloat vx, jfloat vy, jint h)
{
	LOG("nativeOnFling", h, 0);
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_MySimpleGesture_nativeOnLongPress(JNIEnv *env, jobject g, jfloat x, jfloat y, jint h)
{
	LOG("nativeOnLongPress", h, 0);
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_MySimpleGesture_nativeOnScroll(JNIEnv *env, jobject g, jfloat x1, jfloat y1, jfloat x2, jfloat y2, jfloat dx, jfloat dy, jint h)
{
	LOG("nativeOnScroll", h, 0);
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_MySimpleGesture_nativeOnTouchUp(JNIEnv *env, jobject g, jfloat x, jfloat y, jint h)
{
	LOG("nativeOnTouchUp", h, 0);
	return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_MySimpleGesture_nativeOnDoubleTouch(JNIEnv *env, jobject g, jfloat x, jfloat y, jint h)
{
	LOG("nativeOnDoubleTouch", h, 0);
	return JNI_FALSE;
}

/* A tap on a button tells its owner 268435459 (control clicked); a tap on a list box row tells
 * the dialog that holds it 268451841 with the row and the dialog id. */
JNIEXPORT jboolean JNICALL Java_com_syvitix_Android_MySimpleGesture_nativeOnSingleTapConfirmed(JNIEnv *env, jobject g, jfloat x, jfloat y, jint h)
{
	LOG("nativeOnSingleTapConfirmed", h, (int)y);
	Entry *e = entry(h);
	if (e == NULL || e->obj == NULL)
		return JNI_FALSE;
	jfieldID f = (*env)->GetFieldID(env, (*env)->FindClass(env, "com/syvitix/Android/baseContrlView"), "mOwnerView", "Lcom/syvitix/Android/UIViewBase;");
	jobject owner = (*env)->GetObjectField(env, e->obj, f);
	Entry *parent = entry(e->parent);
	if (owner == NULL)
		return JNI_FALSE;
	if (e->type == CTRL_BUTTON) {
		notifyView(env, owner, 268435459, 0, NULL, NULL, h);
	} else if (e->type == CTRL_LISTBOX && parent != NULL && parent->dialogId != 0) {
		char row[16], id[16];
		snprintf(row, sizeof(row), "%d", (int)y / LIST_ROW_HEIGHT);
		snprintf(id, sizeof(id), "%d", parent->dialogId);
		const int types[] = {0, 0};
		const char *values[] = {row, id};
		notifyView(env, owner, 268451841, 2, types, values, h);
	}
	return JNI_TRUE;
}

/* ---------------- RootView ---------------- */

JNIEXPORT jint JNICALL Java_com_syvitix_Android_RootView_nativeIsJyMenuNeedUpdate(JNIEnv *env, jobject r, jint id)
{
	LOG("nativeIsJyMenuNeedUpdate", 0, id);
	return 0;
}

JNIEXPORT jstring JNICALL Java_com_syvitix_Android_RootView_nativeGetSelJson(JNIEnv *env, jobject r, jint type, jint h)
{
	LOG("nativeGetSelJson", h, type);
	return NULL;
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_RootView_nativeNotifyNdkRoot(JNIEnv *env, jobject r, jint code, jstring msg, jint h)
{
	const char *c = (*env)->GetStringUTFChars(env, msg, NULL);
	logf_(env, "nativeNotifyNdkRoot", h, code, NULL, c);
	(*env)->ReleaseStringUTFChars(env, msg, c);
}

JNIEXPORT jint JNICALL Java_com_syvitix_Android_RootView_nativeGetXtState(JNIEnv *env, jobject r, jint type)
{
	LOG("nativeGetXtState", 0, type);
	switch (type) {
	case 1: return gSignedIn;          /* trade sign-in */
	case 2: return 0;                  /* not locked */
	case 4: return 0;                  /* the current stock is an ordinary share */
	case 7: return (jint)0xFF101820;   /* quote background */
	case 8: return (jint)0xFF1F3A5F;   /* title colour */
	case 9: return (jint)0xFFE8E8E8;   /* quote text */
	case 16: return (jint)0xFFFFFFFF;  /* soft keyboard text */
	default: return INVALID_VIEWINFO_DATA;
	}
}

JNIEXPORT jstring JNICALL Java_com_syvitix_Android_RootView_nativeGetCurCode(JNIEnv *env, jobject r)
{
	LOG("nativeGetCurCode", 0, 0);
	return NULL;
}

/* ---------------- UIJyWebview ---------------- */

JNIEXPORT jint JNICALL Java_com_syvitix_Android_UIJyWebview_nativeGetSendId(JNIEnv *env, jobject w)
{
	LOG("nativeGetSendId", 0, 0);
	return 0;
}

/* ---------------- UIDialogBase ---------------- */

JNIEXPORT jint JNICALL Java_com_syvitix_Android_UIDialogBase_nativeInitDialog(JNIEnv *env, jobject d, jint type, jint father, jint id, jobject view)
{
	int handle = newHandle(env, view, type);
	entry(handle)->dialogId = id;
	char extra[64];
	snprintf(extra, sizeof(extra), "father=%d dialog=%d", father, id);
	logf_(env, "nativeInitDialog", handle, type, NULL, extra);
	return handle;
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_UIDialogBase_nativeFirstCreateDialog(JNIEnv *env, jobject d)
{
	LOG("nativeFirstCreateDialog", 0, 0);
}

/* ---------------- baseContrlView ---------------- */

JNIEXPORT jint JNICALL Java_com_syvitix_Android_baseContrlView_nativeInitControl(JNIEnv *env, jobject c, jint type, jint parent, jobject view)
{
	int handle = newHandle(env, view, type);
	entry(handle)->parent = parent;
	char extra[32];
	snprintf(extra, sizeof(extra), "parent=%d", parent);
	logf_(env, "nativeInitControl", handle, type, NULL, extra);
	return handle;
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_baseContrlView_nativeOnLayout(JNIEnv *env, jobject c, jint l, jint t, jint r, jint b, jint h)
{
	char extra[64];
	snprintf(extra, sizeof(extra), "rect=%d,%d,%d,%d", l, t, r, b);
	logf_(env, "nativeOnLayout", h, 0, NULL, extra);
}

/* Shows the control as a plain framed box with its control type. */
JNIEXPORT void JNICALL Java_com_syvitix_Android_baseContrlView_nativeOnDraw(JNIEnv *env, jobject c, jobject canvas, jint h)
{
	Entry *e = entry(h);
	if (e == NULL)
		return;
	jclass vcls = (*env)->GetObjectClass(env, c);
	float w = (float)(*env)->CallIntMethod(env, c, (*env)->GetMethodID(env, vcls, "getWidth", "()I")) - 1;
	float ht = (float)(*env)->CallIntMethod(env, c, (*env)->GetMethodID(env, vcls, "getHeight", "()I")) - 1;
	jclass pcls = (*env)->FindClass(env, "android/graphics/Paint");
	jobject paint = (*env)->NewObject(env, pcls, (*env)->GetMethodID(env, pcls, "<init>", "()V"));
	(*env)->CallVoidMethod(env, paint, (*env)->GetMethodID(env, pcls, "setColor", "(I)V"), (jint)0xFF8C8C8C);
	(*env)->CallVoidMethod(env, paint, (*env)->GetMethodID(env, pcls, "setTextSize", "(F)V"), 16.0f);
	jclass ccls = (*env)->GetObjectClass(env, canvas);
	jmethodID line = (*env)->GetMethodID(env, ccls, "drawLine", "(FFFFLandroid/graphics/Paint;)V");
	(*env)->CallVoidMethod(env, canvas, line, 0.0f, 0.0f, w, 0.0f, paint);
	(*env)->CallVoidMethod(env, canvas, line, w, 0.0f, w, ht, paint);
	(*env)->CallVoidMethod(env, canvas, line, w, ht, 0.0f, ht, paint);
	(*env)->CallVoidMethod(env, canvas, line, 0.0f, ht, 0.0f, 0.0f, paint);
	char text[160];
	if (e->text[0] != 0)
		snprintf(text, sizeof(text), "%s", e->text);
	else
		snprintf(text, sizeof(text), "0x%X", e->type);
	(*env)->CallVoidMethod(env, canvas, (*env)->GetMethodID(env, ccls, "drawText", "(Ljava/lang/String;FFLandroid/graphics/Paint;)V"),
			(*env)->NewStringUTF(env, text), 6.0f, 20.0f, paint);
	/* A list box shows its row lines, LIST_ROW_HEIGHT apart. */
	for (float y = LIST_ROW_HEIGHT; e->type == CTRL_LISTBOX && y < ht; y += LIST_ROW_HEIGHT)
		(*env)->CallVoidMethod(env, canvas, line, 0.0f, y, w, y, paint);
}

JNIEXPORT jint JNICALL Java_com_syvitix_Android_baseContrlView_nativeOnCtrlNotify(JNIEnv *env, jobject c, jint msg, jobject param, jint h)
{
	logf_(env, "nativeOnCtrlNotify", h, msg, param, NULL);
	Entry *e = entry(h);
	if (e != NULL && msg == 268435458) {
		/* setText: the text is drawn in the control's box. */
		jmethodID get = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, param), "getParamByNo", "(I)Ljava/lang/String;");
		jstring s = (jstring)(*env)->CallObjectMethod(env, param, get, 0);
		const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
		snprintf(e->text, sizeof(e->text), "%s", c ? c : "");
		if (c)
			(*env)->ReleaseStringUTFChars(env, s, c);
	}
	return 0;
}

JNIEXPORT jint JNICALL Java_com_syvitix_Android_baseContrlView_nativeOnCtreateCtrl(JNIEnv *env, jobject c, jint h)
{
	LOG("nativeOnCtreateCtrl", h, 0);
	return 0;
}

/* ---------------- UIViewBase ---------------- */

JNIEXPORT jint JNICALL Java_com_syvitix_Android_UIViewBase_nativeInitView(JNIEnv *env, jobject v, jint type, jobject view)
{
	int handle = newHandle(env, view, type);
	LOG("nativeInitView", handle, type);
	/* The main menu is filled when it is created; the submenu asks for a catalog's items (3),
	 * the tree menu for all (1). */
	if (isClass(env, view, "com.syvitix.jyView.UIJyMenuView"))
		fillMenu(env, view, 0, 0);
	return handle;
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_UIViewBase_nativeDestroyView(JNIEnv *env, jobject v, jint h)
{
	Entry *e = entry(h);
	if (e != NULL && e->obj != NULL) {
		(*env)->DeleteGlobalRef(env, e->obj);
		e->obj = NULL;
	}
	LOG("nativeDestroyView", h, 0);
}

JNIEXPORT jint JNICALL Java_com_syvitix_Android_UIViewBase_nativeGetViewInfo(JNIEnv *env, jobject v, jint type, jint h)
{
	LOG("nativeGetViewInfo", h, type);
	return INVALID_VIEWINFO_DATA;
}

JNIEXPORT jstring JNICALL Java_com_syvitix_Android_UIViewBase_nativeGetViewStringInfo(JNIEnv *env, jobject v, jint type, jint h)
{
	LOG("nativeGetViewStringInfo", h, type);
	return NULL;
}

JNIEXPORT void JNICALL Java_com_syvitix_Android_UIViewBase_nativeFirstCreateView(JNIEnv *env, jobject v)
{
	LOG("nativeFirstCreateView", 0, 0);
}

JNIEXPORT jint JNICALL Java_com_syvitix_Android_UIViewBase_nativeOnViewNotify(JNIEnv *env, jobject v, jint msg, jobject param, jint h)
{
	logf_(env, "nativeOnViewNotify", h, msg, param, NULL);
	if ((msg == 268480513 || msg == 12033) && isClass(env, v, "com.syvitix.jyView.UIJyLoginView")) {
		/* Sign-in (268480513, or the login view's OK, 12033): any non-empty account and
		 * password are taken. */
		if (nonEmpty(env, javaViewInfo(env, v, 1)) && nonEmpty(env, javaViewInfo(env, v, 2))) {
			gSignedIn = 1;
			notifyView(env, v, 268480514, 0, NULL, NULL, 0);
		} else if (gActivity != NULL) {
			jmethodID toast = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, gActivity), "SetToast", "(Ljava/lang/String;III)V");
			(*env)->CallVoidMethod(env, gActivity, toast, (*env)->NewStringUTF(env, "请输入账号和密码"), 1, 0, 0);
		}
		return 0;
	}
	if (msg == 268464135 && paramInt(env, param, 0) == 5632 && paramInt(env, param, 1) == 1) {
		/* 确定 on the exit question: the root view's own exit request. */
		notifyView(env, v, 8201, 0, NULL, NULL, 0);
		return 0;
	}
	if (msg == 8195) /* leaving trading */
		gSignedIn = 0;
	if (msg == 8193 && gHandler != NULL && paramInt(env, param, 0) == jyFuncOrdinal(env, "TM_JYWEBVIEW")) {
		/* The pad asks for the trade web page by its query type: it opens where the trade query
		 * stands. */
		jclass hcls = (*env)->GetObjectClass(env, gHandler);
		jobject m = (*env)->CallObjectMethod(env, gHandler, (*env)->GetMethodID(env, hcls, "obtainMessage", "(III)Landroid/os/Message;"), 1342177281, 537198592, 4);
		(*env)->CallVoidMethod(env, m, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, m), "sendToTarget", "()V"));
	}
	int kind = menuKind(env, v);
	if (kind == 2 && msg == 1) {
		fillMenu(env, v, 1, 0);
	} else if (kind == 1 && msg == 3) {
		fillMenu(env, v, 0, paramInt(env, param, 0));
	} else if ((kind == 1 && msg == 1) || (kind == 2 && msg == 3)) {
		/* Menu click (1: click id in slot 0; 3, tree menu: child id in slot 1). */
		int id = paramInt(env, param, msg == 1 ? 0 : 1);
		if (id >= 1 && id <= MENU_NUM && gMenu[id - 1].action != NULL) {
			const int types[] = {0, 3, 3};
			const char *values[] = {"0", gMenu[id - 1].action, gMenu[id - 1].page ? gMenu[id - 1].page : ""};
			if (kind == 2)
				notifyView(env, v, 4097, 2, types + 1, values + 1, 0);
			else
				notifyView(env, v, 2, 3, types, values, 0);
		}
	}
	return 0;
}

/* ---------------- ConnectServerTask ---------------- */

JNIEXPORT void JNICALL Java_com_syvitix_Android_ConnectServerTask_nativeConnectServerResult(JNIEnv *env, jobject t, jint ptr, jint type, jint flag, jint result)
{
	char extra[48];
	snprintf(extra, sizeof(extra), "type=%d flag=%d result=%d", type, flag, result);
	logf_(env, "nativeConnectServerResult", ptr, 0, NULL, extra);
}
