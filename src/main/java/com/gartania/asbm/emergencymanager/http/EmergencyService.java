/*
 * Retrofit declarations for two GET endpoints; each sends the map's entries as query parameters
 * and returns an RxJava Observable of the parsed model.
 */
package com.gartania.asbm.emergencymanager.http;

import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface EmergencyService {

    @GET( "/V1/emergency_disposal")
    Observable<EmergencyCardModel> getEmergencyList(@QueryMap Map<String, String> requestHashMap);

    @GET( "/V1/emergency_disposalDept")
    Observable<JobListModel> getJobList(@QueryMap Map<String, String> requestHashMap);

}
