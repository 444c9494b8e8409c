package com.drabeza.sdk.services.promotionhandler.model.enums;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum ResponseStatus {

  /**
   * Chamada ao serviço foi feita com sucesso
   * 
   */
  OK,

  /**
   * Os parâmetros passados estão incorretos e um ou mais campos devem ser revistos.
   * 
   */
  INVALID_PARAMETERS,
  
  /**
   * Ocorreu um erro no sistema e a requisição foi abortada.
   * 
   */
  ERROR;
}
