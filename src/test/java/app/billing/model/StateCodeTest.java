package app.billing.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The server's purchase states, as the restore and purchase answers arrive, and the codes the app acts on. */
public class StateCodeTest {
    private final Gson gson = new Gson();

    @Test
    public void serverStatesMapToPlayCodesAndAnythingElseToMinusOne() {
        String[] states = {"PURCHASED", "CANCELLED", "PENDING", "VOIDED", "purchased", "REFUNDED", null};
        int[] codes = {0, 1, 2, 3, -1, -1, -1};
        for (int i = 0; i < states.length; i++) {
            String json = states[i] == null ? "{}" : "{\"state\":\"" + states[i] + "\"}";
            assertEquals(states[i], codes[i], gson.fromJson(json, RestoreResponse.class).getStateCode());
            assertEquals(states[i], codes[i], gson.fromJson(json, PurchaseResponse.class).stateCode());
        }
    }
}
