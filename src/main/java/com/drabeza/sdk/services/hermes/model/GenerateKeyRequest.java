/*
 * Request body that carries an external application id, a phone number, a reference id and a
 * subscription. The subscription is kept both as an object and as JSON text. The @XmlElement names
 * give the snake_case element names of the wire form. The subscription object itself is hidden
 * from Jackson, so its content reaches the output only through the externalSubscription string.
 * The two are kept in step by setSubscription, which serialises the object with a Jackson mapper
 * shared by every instance.
 */
package com.drabeza.sdk.services.hermes.model;

import com.drabeza.sdk.services.sbs.model.Subscription;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class GenerateKeyRequest implements Serializable{

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "external_application_id")
    private Long externalApplicationId;

    @XmlElement
    private String msisdn;

    @XmlElement(name = "reference_id")
    private String referenceId;

    /**
     * Set only through setSubscription; there is no setter of its own. It holds the JSON text of
     * subscription, or an empty string if serialising failed.
     */
    @XmlElement(name = "external_subscription")
    private String externalSubscription;

    /**
     * Jackson skips this field; its JSON form is carried in externalSubscription instead.
     */
    @JsonIgnore
    private Subscription subscription;

    @JsonIgnore
    private static final ObjectMapper mapper = new ObjectMapper();

    /**
     * Each construction reconfigures the shared static mapper the same way. The setting affects
     * only reading JSON, not the writeValueAsString call below.
     */
    public GenerateKeyRequest(){
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
    /**
     * @return the externalApplicationId
     */
    public Long getExternalApplicationId() {
        return externalApplicationId;
    }

    /**
     * @param externalApplicationId the externalApplicationId to set
     */
    public void setExternalApplicationId(Long externalApplicationId) {
        this.externalApplicationId = externalApplicationId;
    }

    /**
     * @return the msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * @param msisdn the msisdn to set
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @return the referenceId
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * @param referenceId the referenceId to set
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the externalSubscription
     */
    public String getExternalSubscription() {
        return externalSubscription;
    }

    /**
     * @return the subscription
     */
    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * @param subscription the subscription to set
     */
    public void setSubscription(Subscription subscription) {
        try {
            // Serialising comes before the assignment. If it throws, subscription keeps its
            // previous value while externalSubscription becomes empty. A null argument is written
            // by Jackson as the text "null" and is stored normally.
            externalSubscription = mapper.writeValueAsString(subscription);
            this.subscription = subscription;
        } catch (Exception e) {
            externalSubscription = "";
        }
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    @Override
    public int hashCode() {
        // Built by reflection over the instance fields, so the static mapper and serialVersionUID
        // are left out. Subscription's own hashCode takes part.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares every instance field by reflection, including the subscription object and its
        // JSON string.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

}
