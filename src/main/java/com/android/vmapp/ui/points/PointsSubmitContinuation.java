/*
 * Submits the current mission's status as a coroutine body and writes the reply into the points UI
 * state. Each run works as a two-step state machine keyed on label. Step 0 checks the mission and
 * token and starts the request, and step 1 resumes with its outcome. On success the status level
 * and the returned count replace their fields in the shared state flow. On failure the state is
 * left alone and the failure is returned wrapped.
 */
package com.android.vmapp.ui.points;

import com.android.vmapp.points.MissionModel;
import com.android.vmapp.points.PointsException;

import app.result.ResultWrapper;
import kotlin.Unit;

import codec.ByteDecoder;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import app.points.MissionRewards;
import app.points.StatusRecord;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringDecoder;

public final class PointsSubmitContinuation extends SuspendLambda implements Function1<Object, Object> {

   /**
    * The resume point: 0 before the request, 1 while waiting on postMissionStatus.
    */
   public int label;
   public final PointsViewModel manager;

   public PointsSubmitContinuation(PointsViewModel pointsViewModel, Continuation continuation) {
      super(1, continuation);
      this.manager = pointsViewModel;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new PointsSubmitContinuation(this.manager, continuation);
   }

   @Override // Function1
   public final Object invoke(Object obj) {
      // Each call runs on a new instance, so an earlier run's label never carries over.
      return ((PointsSubmitContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = this.label;
      MutableStateFlow pointsRepository = this.manager.getRepository();
      if (i == 0) {
         ResultKt.throwOnFailure(result);
         MissionModel missionModel = ((PointsViewModel.UiState) pointsRepository.getValue()).getMission();
         String str = ((PointsViewModel.UiState) pointsRepository.getValue()).getToken();
         if (missionModel == null || str == null || str.length() == 0) {
            // Without a mission or its URL the state stays as it is
            result = ResultKt.createFailure(new PointsException(19));
            return new ResultWrapper(result);
         } else {
            MissionRewards missionRewards = MissionRewards.INSTANCE;
            String missionId = missionModel.getId();
            // The label is set before the call so that, if it suspends, the resumed invocation
            // takes the label-1 branch instead of sending again.
            this.label = 1;
            result = missionRewards.postMissionStatus(missionId, str, this);
            if (result == coroutineSingletons) {
               return coroutineSingletons;
            }
         }
      } else {
         // Any label other than 0 or 1 cannot be resumed, so it throws.
         if (i != 1) {
            byte[] data = {};
            byte[] key = new byte[0];
            StringDecoder.INSTANCE.getClass();
            String decode = ByteDecoder.decode(data, key);
            throw new IllegalStateException(decode);
         }
         ResultKt.throwOnFailure(result);
      }
      // A successful result is a pair of the status record and a count, copied into the UI state
      result = ResultWrapper.unbox(result);
      Pair configValue = ResultWrapper.isFailure(result) ? null : (Pair) result;
      if (configValue != null) {
         StatusRecord statusRecord = (StatusRecord) configValue.getFirst();
         int intValue = ((Number) configValue.getSecond()).intValue();
         // Retries until compareAndSet succeeds, recopying from the newest state so concurrent
         // changes to other fields survive.
         while (true) {
            Object state = pointsRepository.getValue();
            // In mask 255 bits 0 to 7 are set, so those fields keep their values; bits 8 and 9 are
            // clear, so only level and count are replaced.
            if (pointsRepository.compareAndSet(state, PointsViewModel.UiState.copy((PointsViewModel.UiState) state, null, false, null, false, null, null, null, null, statusRecord.getLevel(), intValue, 255))) {
               break;
            }
         }
      }
      return new ResultWrapper(result);
   }
}
