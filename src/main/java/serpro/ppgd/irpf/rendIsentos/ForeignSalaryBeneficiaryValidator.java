/*
 * Walks the auxiliary table of salaried income in foreign currency and returns an error at the
 * first item that is marked as a dependent and uses the declarant's CPF.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Valida que nenhum item de dependente do quadro de rendimentos assalariados em moeda estrangeira use o CPF do declarante.
 */
final class ForeignSalaryBeneficiaryValidator extends ValidadorDefault {
	private RendIsentos rendIsentos;
	private final DeclaracaoIRPF declaracao;

	ForeignSalaryBeneficiaryValidator(RendIsentos rendIsentos, byte severidade, DeclaracaoIRPF declaracao){
	  super(RetornoValidacao.ERRO);
	  this.rendIsentos = rendIsentos;
    this.declaracao = declaracao;
	}

	public final RetornoValidacao validarImplementado() {
	  Iterator it = rendIsentos.rendAssalariadoMoedaEstrangeiraQuadroAuxiliar.itens().iterator();
    while(it.hasNext()){
      ItemQuadroTransporteDetalhado item = (ItemQuadroTransporteDetalhado)it.next();
      // Both conditions must hold. The formatted type equals "Dependente", and the formatted
      // beneficiary CPF equals the declarant's formatted CPF. A dependent item with another CPF
      // passes.
      if (item.getTipoBeneficiario().formatado().equals("Dependente") && item.getCpfBeneficiario().formatado().equals(declaracao.getIdentificadorDeclaracao().getCpf().formatado())) {
        return new RetornoValidacao(Mensagens.getMensagem("rendisentos_beneficiario_nao_dependente"), getSeveridade());
      }
    }

		// Null tells the caller that no item broke the rule, which also covers an empty table.
		return null;
	}

}
