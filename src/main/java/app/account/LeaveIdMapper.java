/*
 * Converts a leave-ID response DTO into a SuccessResult that wraps a response object, and passes
 * the stored PacOrStac through unchanged. Kind 0 reads a RequestLeaveIdResponseDto and copies the
 * code, the expiry date, the line rental amount and the extra charges amount. Any other kind reads
 * the PayG DTO and copies the code, the expiry date and the remaining credit.
 */
package app.account;

import com.weltavik.engine.network.api.RequestLeaveIdPayGResponseDto;
import com.weltavik.engine.network.api.RequestLeaveIdResponseDto;

import app.network.SuccessResult;

import app.switching.PacOrStac;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

public final class LeaveIdMapper implements Function1 {
   public final int kind;
   public final PacOrStac factory;

   public LeaveIdMapper(PacOrStac factory, int kind) {
      this.kind = kind;
      this.factory = factory;
   }

   @Override
   public final Object invoke(final Object p1) {
      switch (kind) {
         // The input must be the DTO type for this kind; a PayG DTO here fails the cast with a
         // ClassCastException.
         case 0 -> {
            RequestLeaveIdResponseDto responseDto = (RequestLeaveIdResponseDto) p1;
            String pacOrStac = responseDto.getPacOrStac();
            final LocalDate localDate = responseDto.getExpiresAfterDate();
            final long lineRentalCharges = responseDto.getLineRentalAmount();
            final long extraCharges = responseDto.getExtraChargesAmount();
            PacOrStac factory = this.factory;
            LeaveIdResponse response = new LeaveIdResponse(factory, pacOrStac, localDate, lineRentalCharges, extraCharges);
            return new SuccessResult(response);
         }
         // Every non-zero kind, negative ones included, takes this PayG path.
         default -> {
            RequestLeaveIdPayGResponseDto responseDto = (RequestLeaveIdPayGResponseDto) p1;
            String pacOrStac = responseDto.getPacOrStac();
            final LocalDate localDate = responseDto.getExpiresAfterDate();
            final long remainingCredit = responseDto.getRemainingCredit();
            PacOrStac factory = this.factory;
            LeaveIdPayGResponse response = new LeaveIdPayGResponse(factory, pacOrStac, localDate, remainingCredit);
            return new SuccessResult(response);
         }
      }
   }
}
