/*
 * Turns Retrofit calls into Promises. Retrofit reads responseType to convert the body, then hands
 * each Call to adapt, which wraps it in a promise whose producer runs executeCall. The call
 * executes only when the producer runs. A response counts as success only when both the HTTP
 * status and the WebServiceError built from it say so.
 */
package com.gt.android.app.util.promise;

import com.gt.android.app.response.WebServiceError;
import com.gt.android.promise.RejectionException;
import com.gt.android.promise.Promise;
import com.gt.android.promise.Promises;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

public class ResultCallAdapter implements CallAdapter
{
    private static final String TAG = ResultCallAdapter.class.getSimpleName();

    Type responseType;

    public ResultCallAdapter(Type responseType)
    {
        this.responseType = responseType;
    }

    @Override
    public Type responseType()
    {
        return this.responseType;
    }

    @Override
    public Object adapt(final Call call)
    {
        return adaptCall(call);
    }

    public <R> Promise adaptCall(Call<R> call)
    {
        return Promises.fromProducer(() -> executeCall(call));
    }

    // Runs the call synchronously; fails when the HTTP request or the returned payload reports an error.
    static Object executeCall(final Call call)
    {
        try
        {
            final Response response = call.execute();
            final WebServiceError error = new WebServiceError(response);
            // WebServiceError is thrown without a throws clause, so it is unchecked and leaves the
            // method past the IOException handler. Only I/O failures are wrapped in
            // RejectionException.
            if (!response.isSuccessful() || !error.isSuccess())
            {
                throw error;
            }
            return response.body();
        }
        catch (IOException e)
        {
            throw new RejectionException(e);
        }
    }
}
