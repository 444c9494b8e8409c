// Example: a user of the library builds DrabezaSDK from example/drabeza.properties and calls a few
// clients; run it against the stand-in (see the README).
import com.drabeza.sdk.DrabezaSDK;
import com.drabeza.sdk.services.chub.model.Category;
import com.drabeza.sdk.services.odin.model.LanguageTag;
import com.drabeza.sdk.services.sbs.model.CreateRequest;
import com.drabeza.sdk.services.sbs.model.CreateResponse;
import com.drabeza.sdk.services.sbs.model.enums.Author;
import com.drabeza.sdk.services.sbs.model.enums.Origin;

public class Example {

	public static void main(String[] args) throws Exception {
		DrabezaSDK sdk = new DrabezaSDK("example/drabeza.properties");

		CreateRequest request = new CreateRequest("5511999990000", 1L, 100L, Origin.SMS, Author.USER);
		CreateResponse created = sdk.getSBS().getSubscriptionClient().create(request);
		System.out.println("SBS subscription " + created.getSubscription().getId() + " for "
				+ created.getSubscription().getPhone() + ": " + created.getSubscriptionResult());

		System.out.println("Odin message: " + sdk.getOdin().getMessage(LanguageTag.EN, "greeting", "Ana"));

		Category category = sdk.getChub().listCategory(11L, "Cartoons").getCategories().get(0);
		System.out.println("Chub category of application 11 named " + category.getName());
	}
}
