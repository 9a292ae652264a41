// Stand-in for Google Mobile Ads' client registry: its JSON helper.
package client;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final JsonUtil jsonUtil = new JsonUtil();

    public static final class JsonUtil {
        public JSONObject headersToJson(Map<String, String> headers) throws JSONException {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                json.put(header.getKey(), header.getValue());
            }
            return json;
        }
    }
}
