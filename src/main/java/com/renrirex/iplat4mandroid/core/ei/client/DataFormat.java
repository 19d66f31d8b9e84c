/*
 * Base for the request formats. Subclasses decide how a request is created, parsed, serialized and
 * tagged with attributes, while invoke sends the request through the shared ServerConnection and
 * turns the reply into an object of the same format. For Database requests, a LOGIN_REQUIRED reply
 * starts a silent re-login with the parameters saved from the last accepted login, and the request
 * is then sent again. handleLogin copies the session and encryption settings from the login reply
 * into UserSession and into the connection. The connection must be set before invoke runs.
 */
package com.renrirex.iplat4mandroid.core.ei.client;

import com.renrirex.iplat4mandroid.common.StatusCodes;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.util.json.EiJsonParser;
import com.renrirex.iplat4mandroid.login.UserSession;

import java.util.Map;

public abstract class DataFormat {

    /**
     * EiClient assigns this before each call, and both invoke and handleLogin dereference it, so
     * it must not be null by then.
     */
    public ServerConnection connection = null;

    /**
     * Parameters of the last login that handleLogin accepted. invoke replays them to log in again,
     * and they are dropped when the server reports an expired or invalid session.
     */
    private Database lastParams = null;

    /**
     * Returns either a Database with revision ERROR and a tag naming the failure, or the server's
     * parsed login reply.
     */
    private Database handleLogin(Database database) {
        Database rspDb = new Database();

        // Starts as a failure, so every early exit below returns an error, and the paths that
        // accept the reply replace it.
        rspDb.setRevision(StatusCodes.ERROR);

        if (database == null) {
            rspDb.setTag("传入参数为空！");
        } else {

            // 用户登录参数
            byte[] bytes = connection.send(database);

            if (bytes == null) {
                rspDb.setTag("通讯操作故障！");
            } else {

                try {
                    Database db0 =
                        EiJsonParser.parse(new String(bytes,
                            "utf-8"));

                    if (db0 == null) {
                        rspDb.setTag("编码或数据转换错误！");
                    } else {

                        Map table = db0.getValues();

                        // Either a positive revision or LOGIN_REQUIRED keeps the session. Any
                        // other revision falls to the else branch and clears the encryption and
                        // token state.
                        if (db0.getRevision() > 0
                            || db0.getRevision() == StatusCodes.LOGIN_REQUIRED) {

                            if (db0.getRevision() == StatusCodes.LOGIN_REQUIRED) {

                                UserSession userSession =
                                    UserSession.getInstance();

                                userSession.setEncryptKey("0123456789abcdef");
                                userSession.setEncryptVector("0123456789abcdef");
                                userSession.setUserId(database
                                    .getString("parameter_userid"));
                                userSession.setToken(database
                                    .getString("parameter_password"));

                                connection.setEncryptKey("0123456789abcdef");
                                connection.setEncryptVector("0123456789abcdef");
                                
                                lastParams = database;
                                rspDb = db0;

                            } else if (table
                                .containsKey("parameter_usertokenid")
                                && table.containsKey("parameter_encyptkey")
                                && table.containsKey("parameter_encyptvector")) {

                                UserSession userSession =
                                    UserSession.getInstance();

                                String encryptKey =
                                    (String) db0.get2("parameter_encyptkey");
                                String encryptVector =
                                    (String) db0.get2("parameter_encyptvector");
                                String userTokenId =
                                    (String) db0.get2("parameter_usertokenid");
                                String userName =
                                    (String) db0.get2("parameter_username");
                                userSession.setEncryptKey(encryptKey);
                                userSession.setEncryptVector(encryptVector);
                                userSession.setUserTokenId(userTokenId);
                                userSession.setUserId(database
                                    .getString("parameter_userid"));
                                userSession.setUserName(userName);
                                userSession.setToken(database
                                    .getString("parameter_password"));

                                connection.setEncryptKey(encryptKey);
                                connection.setEncryptVector(encryptVector);
                                connection.setUserTokenId(userTokenId);

                                lastParams = database;
                                rspDb = db0;

                            } else {
                                // For example, a positive revision that lacks
                                // parameter_encyptvector ends here with an incomplete-data tag,
                                // and lastParams stays unchanged.
                                rspDb.setTag("返回数据格式不完整！");
                            }

                        } else {
                            // Every rejected login drops the connection's key, vector and token id
                            // before the server's reply is returned.
                            connection.setEncryptKey(null);
                            connection.setEncryptVector(null);
                            connection.setUserTokenId(null);

                            // Only an expired or invalid session forgets the saved login. Other
                            // failures keep lastParams, so a later LOGIN_REQUIRED can still retry
                            // with it.
                            if (db0.getRevision() == StatusCodes.SESSION_EXPIRED
                                || db0.getRevision() == StatusCodes.SESSION_INVALID) {
                                lastParams = null;
                            }

                            rspDb = db0;
                        }
                    }

                } catch (Exception e) {
                    rspDb.setTag("编码或数据转换错误！");
                }
            }
        }

        return rspDb;
    }

    /**
     * Sends params once. With no reply bytes it returns an error object, or null in bytes mode. In
     * bytes mode it returns the reply bytes as they are. Otherwise it returns the reply parsed
     * from UTF-8 text by the subclass.
     */
    public final Object invoke(Object params) {

        Object ret = newErrorObject();

        // invoke treats only "false" in any letter case as a request for a parsed reply. For
        // example, "true" or "yes" makes it return raw bytes.
        String bReturnBytes = isReturnBytes(params);

        byte[] bytes = connection.send(params);

        if (bytes == null) {
            // In bytes mode a missing reply becomes null rather than an error object, and
            // CallbackHandler then wraps that null.
            if (bReturnBytes.equalsIgnoreCase(Boolean.toString(false))) {
                setAttribute(ret, "msg", "网络操作失败！");
                return ret;
            }
            return null;
        } else if (bReturnBytes.equalsIgnoreCase(Boolean.toString(false))) {
            try {
                ret = parse(new String(bytes, "utf-8"));

                if (ret == null) {
                    ret = newErrorObject();
                    setAttribute(ret, "msg", "编码或数据转换错误！");
                    return ret;
                } else {
                    // The cast holds because FormatRegistry maps Database requests to MapFormat,
                    // whose parse returns a Database. If the re-login reports SUCCESS, the same
                    // params go through invoke again. Otherwise the failed login reply replaces
                    // the original reply.
                    if (params instanceof Database) {
                        // log in again with the saved parameters, then repeat the request
                        if (((Database) ret).getRevision() == StatusCodes.LOGIN_REQUIRED
                            && lastParams != null) {
                            Database rspDb = handleLogin(lastParams);

                            if (rspDb.getRevision() == StatusCodes.SUCCESS) {
                                ret = invoke(params);
                            } else {
                                ret = rspDb;
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                ret = newErrorObject();
                setAttribute(ret, "msg", "编码或数据转换错误！");
                return ret;
            }
        } else {
            ret = bytes;
        }

        return ret;
    }

    /**
     * CallbackHandler fills this empty object with "returnbytes" when the payload it hands back is
     * raw bytes or null.
     */
    abstract Object newEmptyObject();

    abstract Object parse(String text);

    abstract String serialize(Object object);

    abstract void setAttribute(Object object, String attrName, Object attrValue);

    abstract Object newErrorObject();

    abstract String toText(Object object);

    /**
     * Returns the request's returnbytes flag as text, and "false" when the flag is absent.
     */
    abstract String isReturnBytes(Object object);

    abstract String encryptionType(Object object);

    abstract String compressionType(Object object);

    abstract String dataType(Object object);
}
