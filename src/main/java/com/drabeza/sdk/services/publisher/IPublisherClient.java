package com.drabeza.sdk.services.publisher;

import com.drabeza.sdk.services.publisher.model.ChannelListRequest;
import com.drabeza.sdk.services.publisher.model.ChannelListResponse;
import com.drabeza.sdk.services.publisher.model.ChannelListResponseV2;
import com.drabeza.sdk.services.publisher.model.FeedRequestByReferenceAndApplicationAndSequentialIndex;
import com.drabeza.sdk.services.publisher.model.FeedResponseByReferenceAndApplicationAndSequentialIndex;
import com.drabeza.sdk.services.publisher.model.FeedResponseByReferenceAndApplicationAndSequentialIndexV2;
import com.drabeza.sdk.services.publisher.model.Message;
import com.drabeza.sdk.services.publisher.model.PublicationsAmountRequest;
import com.drabeza.sdk.services.publisher.model.PublicationsAmountResponse;
import com.drabeza.sdk.services.publisher.model.PublicationsAmountResponseV2;
import com.drabeza.sdk.services.publisher.model.PublisherMessagesRequest;
import com.drabeza.sdk.services.publisher.model.PublisherMessagesResponse;
import com.drabeza.sdk.services.publisher.model.PublisherMessagesResponseV2;

/**
 * Most calls come in two forms. The V2 methods return the V2 response types but take the same
 * request types as the originals. A change to ChannelListRequest, PublicationsAmountRequest,
 * PublisherMessagesRequest or FeedRequestByReferenceAndApplicationAndSequentialIndex therefore
 * affects both forms. channelList has no V2 form; it shares its request and response types with
 * getChannelByApplicationIdAndReferenceId. The current-message lookups take separate parameters
 * instead of a request object. Their original forms return a single Message, while their V2 forms
 * return PublisherMessagesResponseV2, the same type as getPublicationsV2. The three lookups add
 * parameters in steps: application and reference, then the sequential index, then a tag as well.
 * All identifiers and the index are boxed types, so the signatures accept null and leave its
 * handling to the implementation.
 */
public interface IPublisherClient {

  
  /**
   * Método que retorna o resultado do serviço de channelList do Publisher
   * @param request
   * @return
   */
  public ChannelListResponse channelList(ChannelListRequest request);
  
  /**
   * Método que recupera como resposta o resultado do FeedRequest do Publisher
   * @param request
   * @return
   */
  public FeedResponseByReferenceAndApplicationAndSequentialIndex feedRequestByReferenceAndApplicationAndSequentialIndex(FeedRequestByReferenceAndApplicationAndSequentialIndex request);
  
  /**
   * Método que recupera o resultado do FeedRequest, passando um TAG como parâmetro
   * @param login
   * @param applicationId
   * @param referenceId
   * @param sequentialIndex
   * @param tag
   * @return
   */
  public Message getCurrentMessageByApplicationReferenceSequentialIndexAndTag(String login, Long applicationId, Long referenceId, Integer sequentialIndex, String tag);
  
  
  
  
  /**
   * Método que recupera o resultado do FeedRequest
   * @param login
   * @param applicationId
   * @param referenceId
   * @param sequentialIndex
   * @return
   */
  public Message getCurrentMessageByApplicationReferenceAndSequentialIndex(String login, Long applicationId, Long referenceId, Integer sequentialIndex);
  
  
  /**
   * Método que recupera o result do FeedRequest do Publisher, usando o referenceId e applicationId como parâmetro
   * @param login
   * @param applicationId
   * @return
   */
  public Message getCurrentMessageByApplicationAndReference(String login, Long applicationId, Long referenceId);
  
  /**
   * Método que recupera o ID do Canal usando applicationId e referenceId como parâmetros.
   * @param request
   * @return
   */
  public ChannelListResponse getChannelByApplicationIdAndReferenceId(ChannelListRequest request);
  
  /**
   * Método que recupera o número de publicações do Publisher, usando channelId, timeframe e status como parâmetros.
   * @param request
   * @return
   */
  public PublicationsAmountResponse getPublicationsAmount(PublicationsAmountRequest request);
  
  /**
   * Método que recupera o número de publicações do Publisher, usando startDate e endDate como parâmetros.
   * @param request
   * @return
   */
  public PublisherMessagesResponse getPublications(PublisherMessagesRequest request)  ;  
  
  
  
  
  
  
  
  /**
   * Método que retorna o resultado do serviço de channelList do Publisher
   * @param request
   * @return
   */
  public ChannelListResponseV2 getChannelByApplicationIdAndReferenceIdV2(ChannelListRequest request);
  
  
  /**
   * Método que recupera o número de publicações do Publisher, usando channelId, timeframe e status como parâmetros.
   * @param request
   * @return
   */
  public PublicationsAmountResponseV2 getPublicationsAmountV2(PublicationsAmountRequest request);
  
  
  /**
   * Método que recupera o resultado do FeedRequest do Publisher
   * @param request
   * @return
   */
  public FeedResponseByReferenceAndApplicationAndSequentialIndexV2 feedRequestByReferenceAndApplicationAndSequentialIndexV2(FeedRequestByReferenceAndApplicationAndSequentialIndex request);
  

  /**
   * Método que recupera o número de publicações do Publisher, usando startDate e endDate como parâmetros.
   * @param request
   * @return
   */
  public PublisherMessagesResponseV2 getPublicationsV2(PublisherMessagesRequest request)  ;
  
  
  
  /**
   * Método que recupera o resultado do FeedRequest
   * @param login
   * @param applicationId
   * @param referenceId
   * @param sequentialIndex
   * @return
   */
  public PublisherMessagesResponseV2 getCurrentMessageByApplicationReferenceAndSequentialIndexV2(String login, Long applicationId, Long referenceId, Integer sequentialIndex);
  
  
  /**
   * Método que recupera o result do FeedRequest do Publisher, usando o referenceId e applicationId como parâmetro
   * @param login
   * @param applicationId
   * @return
   */
  public PublisherMessagesResponseV2 getCurrentMessageByApplicationAndReferenceV2(String login, Long applicationId, Long referenceId);
  
  
  /**
   * Método que recupera o resultado do FeedRequest, passando um TAG como parâmetro
   * @param login
   * @param applicationId
   * @param referenceId
   * @param sequentialIndex
   * @param tag
   * @return
   */
  public PublisherMessagesResponseV2 getCurrentMessageByApplicationReferenceSequentialIndexAndTagV2(String login, Long applicationId, Long referenceId, Integer sequentialIndex, String tag);

}
