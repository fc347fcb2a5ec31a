/*
 * Callback that reads the raw body text, keeps it in originalResponse and turns it into
 * Response<T> through JsonHelper. The generic target type is built by hand from the classes given
 * to the constructor, since T is erased at runtime; the nested-type constructor expects at least
 * two entries.
 */
package com.evridex.okhttp.callback;

import android.text.TextUtils;

import com.evridex.component.json.JsonHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

import okhttp3.Call;

public abstract class ResponseCallBack<T> extends Callback<Response<T>> {
    /**
     * Each constructor fills only its own fields; parseNetworkResponse picks the type from
     * whichever are set.
     */
    private Class[] classes;
    private Class<T> tClass;
    private Class<? extends Collection> collectionClass;
    private String originalResponse;


    //数据类型为嵌套时,classes[0]为外层类型，classes[1]为内层类型
    //如定义 new ResponseCallBack<List<Student>>(new Class[]{List.class, Student.class})
    public ResponseCallBack(Class[] classes) {
        this.classes = classes;
    }

    public ResponseCallBack(Class<T> tClass) {
        this.tClass = tClass;
    }

    //数据类型为集合时
    public ResponseCallBack(Class<? extends Collection> collectionClass, Class<?> tClass) {
        this.collectionClass = collectionClass;
        this.tClass = (Class<T>) tClass;
    }

    public String getOriginalResponse() {
        return originalResponse;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    @Override
    public Response<T> parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
        // The body can be read once, so the text is kept here for later access through
        // getOriginalResponse.
        String result = response.body().string();
        // Stored before the emptiness check, so an empty body is still recorded.
        originalResponse = result;
        if (TextUtils.isEmpty(result)) {
            // An empty body yields a null result rather than a parse attempt.
            return null;
        }
        ParameterizedType par = null;
        // The order of preference is collection plus element class, then a single class, then
        // classes, which needs at least two entries.
        if (collectionClass != null && tClass != null) {
            //解析为 Response<集合<T>>
            par = type(Response.class, type(collectionClass, tClass));
        } else if (tClass != null) {
            par = type(Response.class, tClass);
        } else if(classes != null) {
            //数据类型为嵌套时
            par = type(Response.class, type(classes[0], classes[1]));
        }
        return (Response<T>) JsonHelper.getInstance().fromJson(result, par);
    }

    /**
     * Describes raw<args> with no owner type, e.g. type(Response.class, type(List.class,
     * Student.class)) stands for Response<List<Student>>.
     */
    private ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }
}
