/*
 * Runs as a thread that repeatedly sleeps for a fixed number of seconds and then asks its
 * OdinController to reload either messages or formatted texts, as chosen by the isFormattedText
 * flag.
 */
package com.drabeza.sdk.services.odin;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Classe responsavel por ser executada como uma Thread e fazer o reload dos messages/formattedTexts
 * a cada intervalo de reloadIntervalInSeconds
 *
 */
class ReloadPropertiesTask extends Thread {

	protected static final Logger DRABEZA_SDK_LOGGER = LoggerFactory.getLogger("drabeza_sdk");
	protected static final Logger EXCEPTIONS_LOGGER = LoggerFactory.getLogger("exceptions");


	private Long reloadIntervalInSeconds;
	private OdinController odinController;
	private Boolean isFormattedText;
	
	public ReloadPropertiesTask(Long reloadIntervalInSeconds, OdinController odinController
			, Boolean isFormattedText){
		this.reloadIntervalInSeconds = reloadIntervalInSeconds;
		this.odinController = odinController;
		this.isFormattedText = isFormattedText;
	}
	
	@Override
	public void run() {
		while (true) {
			try {
				DRABEZA_SDK_LOGGER.info("{} will sleep for {}s.", this.getClass().getName(), this.reloadIntervalInSeconds);
				// Sleeping comes before the first reload because the controller has already loaded
				// once. An interval of 300 becomes 300000 ms, and a zero interval reloads with no
				// pause.
				Thread.sleep(TimeUnit.SECONDS.toMillis(this.reloadIntervalInSeconds));
				
				if(!isFormattedText){
					DRABEZA_SDK_LOGGER.info("Time to reload Messages properties!");
					this.odinController.loadMessagesPropertiesMap();
				}else{
					DRABEZA_SDK_LOGGER.info("Time to reload FormattedText properties!");
					this.odinController.loadFormattedTextPropertiesMap();
				}
			} catch (InterruptedException e) {
				// Interruption is the only way out of the loop. Any other failure, including the
				// controller's no-file-loaded RuntimeException, is logged and the next cycle still
				// runs.
				return;
			} catch (Exception e) {
				DRABEZA_SDK_LOGGER.error("Error on reload properties map! errorMessage={}", e.getMessage());
				EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			}
		}
	}
}
